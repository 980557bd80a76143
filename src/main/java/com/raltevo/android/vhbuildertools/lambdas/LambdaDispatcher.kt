/*
 * Packs many unrelated two-argument callbacks into one Function2, whose invoke picks a branch by
 * the caseIndex fixed at construction and casts both arguments to the types that branch expects.
 * The branches fall into groups: a three-tier ordering of RankedOption values, text-styling steps
 * that merge a list of styles and pass them to HtmlSpanStyles with an extra style or paragraph
 * setting, a Compose save step for a map camera, and marker updates that write values into a
 * Parcel and send it through the marker's delegate. Each instance keeps no state besides
 * caseIndex.
 */
package com.raltevo.android.vhbuildertools.lambdas

import android.content.Context
import android.os.Parcel
import android.os.RemoteException
import com.raltevo.android.vhbuildertools.cartitems.Product
import com.raltevo.android.vhbuildertools.composelambda.HtmlSpanStyles
import com.raltevo.android.vhbuildertools.i3.d
import com.raltevo.android.vhbuildertools.i3.t
import com.raltevo.android.vhbuildertools.i3.w1
import com.google.maps.android.compose.MarkerNode
import com.raltevo.android.vhbuildertools.n3.g0
import com.raltevo.android.vhbuildertools.n3.l0
import com.raltevo.android.vhbuildertools.ordering.RankedOption
import com.raltevo.android.vhbuildertools.screenflow.ScreenFlow
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Two-argument callbacks shared through one class; [caseIndex] selects which one runs.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Passing arguments of the wrong type, or null where a non-null type is cast, makes the cast
     * throw before the branch does any work.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result type varies by branch: Unit for side-effect branches, an Int for the
        // comparator and counting branches, and whatever the called helper returns elsewhere, so
        // callers must know which case they built.
        return when (caseIndex) {
                0 -> {
                    val key = p1 as String
                    val flag = p2 as Boolean
                    Unit
                }
                1 -> {
                    val index = p1 as Int
                    val event = p2 as LifecycleEvent
                    Unit
                }
                2 -> {
                    val key = p1 as String
                    val flag = p2 as Boolean
                    Unit
                }
                3 -> {
                    val index = p1 as Int
                    val event = p2 as LifecycleEvent
                    Unit
                }
                4 -> {
                    val first = p1 as RankedOption
                    val second = p2 as RankedOption
                    // Primary options sort first, then secondary ones, then the rest.
                    var result = 1
                    // The result follows the compareTo convention, where negative puts first
                    // ahead. isPrimary is checked first, so an option reporting both tiers counts
                    // as primary. For example, with first secondary and second primary, result
                    // stays 1 and first sorts after; with first secondary and second in neither
                    // tier, the result is -1.
                    if (first.isPrimary()) {
                        result = if (second.isPrimary()) 0 else -1
                    } else if (!first.isSecondary()) {
                        // When first is in neither tier, it ties at 0 only with another option in
                        // neither tier; otherwise result stays 1, placing it after any primary or
                        // secondary option.
                        if (!second.isPrimary() && !second.isSecondary()) {
                            result = 0
                        }
                    } else if (!second.isPrimary()) {
                        result = if (second.isSecondary()) 0 else -1
                    }
                    result
                }
                5 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    // Merges the incoming style list into one and applies it along with an extra
                    // style whose fontStyle is g0.c; case 13 does exactly the same.
                    HtmlSpanStyles.withStyles(
                        builder,
                        w1(fontStyle = g0.c),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                6 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    HtmlSpanStyles.withStyles(
                        builder,
                        w1(textDecoration = com.raltevo.android.vhbuildertools.t3.i.d),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                7 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    // Unlike the neighbouring cases, no extra style is added here: the merged
                    // styles alone go to builder.g.
                    builder.g(HtmlSpanStyles.mergeStyles(styles))
                }
                8 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    // Cases 8 to 10 wrap the content as a paragraph with the same lineBreak
                    // setting and differ in font size; 8 and 9 also set fontWeight to l0.R, while
                    // 10 leaves the weight unset.
                    HtmlSpanStyles.withParagraph(
                        builder,
                        t(lineBreak = com.raltevo.android.vhbuildertools.t3.e.d),
                        w1(
                            fontSize = com.raltevo.android.vhbuildertools.cb0.h.f,
                            fontWeight = l0.R
                        ),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                9 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    HtmlSpanStyles.withParagraph(
                        builder,
                        t(lineBreak = com.raltevo.android.vhbuildertools.t3.e.d),
                        w1(
                            fontSize = com.raltevo.android.vhbuildertools.cb0.h.d,
                            fontWeight = l0.R
                        ),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                10 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    HtmlSpanStyles.withParagraph(
                        builder,
                        t(lineBreak = com.raltevo.android.vhbuildertools.t3.e.d),
                        w1(
                            fontSize = com.raltevo.android.vhbuildertools.cb0.h.c
                        ),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                11 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    HtmlSpanStyles.withStyles(
                        builder,
                        w1(fontWeight = l0.R),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                12 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    // Identical to case 11, so both indexes produce the same styling.
                    HtmlSpanStyles.withStyles(
                        builder,
                        w1(fontWeight = l0.R),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                13 -> {
                    val builder = p1 as d.a
                    val styles = p2 as List<*>
                    // Identical to case 5.
                    HtmlSpanStyles.withStyles(
                        builder,
                        w1(fontStyle = g0.c),
                        HtmlSpanStyles.mergeStyles(styles)
                    )
                }
                14 -> {
                    val state = p1 as ScreenFlow.State
                    val change = p2 as ScreenFlow.State.Change
                    Unit
                }
                15 -> {
                    val state = p1 as ScreenFlow.State
                    val change = p2 as ScreenFlow.State.Change
                    Unit
                }
                16 -> {
                    val state = p1 as ScreenFlow.State
                    val change = p2 as ScreenFlow.State.Change
                    Unit
                }
                17 -> {
                    val state = p1 as ScreenFlow.State
                    val change = p2 as ScreenFlow.State.Change
                    Unit
                }
                18 -> {
                    // Adds the size of what cz.o.a returns for key to entry's d, counting a null
                    // entry as 0. For example, a size of 3 with a null entry gives 3, and with d =
                    // 2 gives 5.
                    val key = p1 as String
                    val entry = p2 as com.raltevo.android.vhbuildertools.db.i.a?
                    com.raltevo.android.vhbuildertools.cz.o.a(key).size + (entry?.d ?: 0)
                }
                19 -> {
                    val context = p1 as Context
                    val url = p2 as String
                    // Returns Unit whatever start returns, so callers of this case get no result
                    // from the launch.
                    UrlWebViewActivity.start(context, url, false)
                    Unit
                }
                20 -> {
                    // Ignores both arguments and always returns 1.
                    1
                }
                21 -> {
                    val product = p1 as Product
                    val position = p2 as Int
                    Unit
                }
                22 -> {
                    val first = p1 as Sku7
                    val second = p2 as Sku7
                    Unit
                }
                23 -> {
                    val key = p1 as String
                    val record = p2 as String
                    // Returns whatever ib.e produces for the key and record; case 24 differs only
                    // by calling ib.f.
                    com.raltevo.android.vhbuildertools.ib.e(key, record)
                }
                24 -> {
                    val key = p1 as String
                    val record = p2 as String
                    com.raltevo.android.vhbuildertools.ib.f(key, record)
                }
                25 -> {
                    val scope = p1 as androidx.compose.runtime.saveable.SaverScope
                    val cameraState = p2 as com.google.maps.android.compose.CameraPositionState
                    // Fits the save side of a Compose Saver. The scope is unused, and the saved
                    // value is whatever cameraState.c holds, cast to CameraPosition, so a value of
                    // another type there throws.
                    cameraState.c.value as CameraPosition
                }
                26 -> {
                    val node = p1 as MarkerNode
                    val enabled = p2 as Boolean
                    val marker = node.b

                    try {
                        val delegate: com.raltevo.android.vhbuildertools.ji.a =
                            marker.a as com.raltevo.android.vhbuildertools.ji.b
                        val parcel: Parcel = delegate.f()
                        // The flag is written as an int, 1 for true and 0 for false, into the
                        // parcel obtained from delegate.f(). delegate.l then sends it with code
                        // 20.
                        parcel.writeInt(if (enabled) 1 else 0)
                        delegate.l(parcel, 20)
                    } catch (e: RemoteException) {
                        // The RemoteException is rethrown wrapped in the maps library's
                        // RuntimeRemoteException, so callers see an unchecked exception rather
                        // than the remote failure type.
                        throw RuntimeRemoteException(e)
                    }
                    Unit
                }
                27 -> {
                    val node = p1 as MarkerNode
                    // The nullable cast lets a null descriptor through, and it is passed to
                    // node.b.d unchanged.
                    val descriptor = p2 as com.google.android.gms.maps.model.BitmapDescriptor?
                    node.b.d(descriptor)
                    Unit
                }
                28 -> {
                    val node = p1 as MarkerNode
                    val offset = p2 as com.raltevo.android.vhbuildertools.g2.d
                    val marker = node.b
                    // Both coordinates come from the packed value offset.a through g2.d.f and
                    // g2.d.g. Because a Parcel is read back in write order, x must be written
                    // before y, and swapping the writes would swap the axes.
                    val x = com.raltevo.android.vhbuildertools.g2.d.f(offset.a)
                    val y = com.raltevo.android.vhbuildertools.g2.d.g(offset.a)

                    try {
                        val delegate: com.raltevo.android.vhbuildertools.ji.a =
                            marker.a as com.raltevo.android.vhbuildertools.ji.b
                        val parcel: Parcel = delegate.f()
                        parcel.writeFloat(x)
                        parcel.writeFloat(y)
                        delegate.l(parcel, 24)
                    } catch (e: RemoteException) {
                        // Same wrapping as the other marker branches, so every delegate call here
                        // fails with the same exception type.
                        throw RuntimeRemoteException(e)
                    }
                    Unit
                }
                else -> {
                    // Every caseIndex other than 0 to 28, negatives included, ends up here. The
                    // parcel from delegate.f() and the position go to ji.y.c, and the parcel is
                    // then sent through delegate.l with code 3.
                    val node = p1 as MarkerNode
                    val position = p2 as LatLng
                    val marker = node.b

                    if (position == null) {
                        throw IllegalArgumentException("latlng cannot be null - a position is required.")
                    }

                    try {
                        val delegate: com.raltevo.android.vhbuildertools.ji.a =
                            marker.a as com.raltevo.android.vhbuildertools.ji.b
                        val parcel: Parcel = delegate.f()
                        com.raltevo.android.vhbuildertools.ji.y.c(parcel, position)
                        delegate.l(parcel, 3)
                    } catch (e: RemoteException) {
                        // As in the other marker branches, the remote failure surfaces to callers
                        // as a RuntimeRemoteException.
                        throw RuntimeRemoteException(e)
                    }
                    Unit
                }
            }
        }
}
