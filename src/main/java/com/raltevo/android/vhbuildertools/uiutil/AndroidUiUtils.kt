@file:Suppress("UNCHECKED_CAST")

package com.raltevo.android.vhbuildertools.uiutil

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.Layout
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.raltevo.android.vhbuildertools.platform.CompositionLocalKeys as AndroidCompositionLocals_androidKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.raltevo.android.vhbuildertools.a2.p
import com.raltevo.android.vhbuildertools.ba0.w
import com.raltevo.android.vhbuildertools.e60.t2
import com.raltevo.android.vhbuildertools.f1.d2
import com.raltevo.android.vhbuildertools.f1.e6
import com.raltevo.android.vhbuildertools.f1.f7
import com.raltevo.android.vhbuildertools.f1.le
import com.raltevo.android.vhbuildertools.f1.o6
import com.raltevo.android.vhbuildertools.f1.x
import com.raltevo.android.vhbuildertools.f1.x8
import com.raltevo.android.vhbuildertools.f8.d0
import com.raltevo.android.vhbuildertools.h0.h4
import com.raltevo.android.vhbuildertools.h0.r
import com.raltevo.android.vhbuildertools.h2.h1
import com.raltevo.android.vhbuildertools.h2.l1
import com.raltevo.android.vhbuildertools.i3.i2
import com.raltevo.android.vhbuildertools.k60.y
import com.raltevo.android.vhbuildertools.ki.m7
import com.raltevo.android.vhbuildertools.ks.l
import com.raltevo.android.vhbuildertools.l0.DrawingSpacerRestart
import androidx.sqlite.db.SupportSQLiteQuery
import com.raltevo.android.vhbuildertools.productview.u0
import com.raltevo.android.vhbuildertools.productview.w0
import com.raltevo.android.vhbuildertools.mp.a0
import com.raltevo.android.vhbuildertools.mp.c0
import com.raltevo.android.vhbuildertools.mp.g0
import com.raltevo.android.vhbuildertools.mp.h0
import com.raltevo.android.vhbuildertools.mp.i0
import com.raltevo.android.vhbuildertools.mp.j0
import com.raltevo.android.vhbuildertools.mp.k0
import com.raltevo.android.vhbuildertools.mp.l0
import com.raltevo.android.vhbuildertools.mp.m0
import com.raltevo.android.vhbuildertools.mp.n0
import com.raltevo.android.vhbuildertools.mp.o0
import com.raltevo.android.vhbuildertools.mp.p0
import com.raltevo.android.vhbuildertools.mp.q0
import com.raltevo.android.vhbuildertools.mp.r0
import com.raltevo.android.vhbuildertools.mp.t0
import com.raltevo.android.vhbuildertools.mp.v0
import com.raltevo.android.vhbuildertools.mp.z
import com.raltevo.android.vhbuildertools.n3.q
import com.raltevo.android.vhbuildertools.nx.f0
import com.raltevo.android.vhbuildertools.o1.n
import com.raltevo.android.vhbuildertools.o1.o
import androidx.compose.runtime.MutableIntState
import com.raltevo.android.vhbuildertools.o1.r4
import com.raltevo.android.vhbuildertools.o1.s0
import com.raltevo.android.vhbuildertools.o1.x0
import androidx.compose.runtime.State
import com.raltevo.android.vhbuildertools.q0.s2
import com.raltevo.android.vhbuildertools.q0.w2
import com.raltevo.android.vhbuildertools.qx.q1
import com.raltevo.android.vhbuildertools.u0.i1
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KFunction
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

// An offset sitting exactly on a line boundary belongs to the previous or the next line depending on the flag.
fun fallbackLineForCutPosition(
    layout: Layout,
    cutPosition: Int,
    isStartOfPressedPair: Boolean
): Int {
    if (cutPosition <= 0) return 0
    if (cutPosition >= layout.text.length) return layout.lineCount - 1

    val line = layout.getLineForOffset(cutPosition)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)

    return when {
        cutPosition == lineStart -> if (isStartOfPressedPair) {
            line - 1
        } else {
            line
        }
        // When the offset equals the end of the line returned for it, a start-of-pair cut stays on
        // that line and the other end of the pair moves on to line + 1.
        cutPosition == lineEnd -> if (isStartOfPressedPair) {
            line
        } else {
            line + 1
        }
        else -> line
    }
}

/**
 * Passes null as the second argument of db.query and returns the cursor as is; the cursor goes to
 * the caller, who has to close it.
 */
fun queryDatabase(db: d0, sqLiteQuery: SupportSQLiteQuery): Cursor = db.query(sqLiteQuery, null)

@Throws(IOException::class)
fun readDatabaseVersion(databaseFile: File): Int {
    // Bytes 60 to 63 of an SQLite database header hold the user version as a big-endian integer,
    // and ByteBuffer reads big-endian by default, so the Int returned is that field as stored. use
    // closes the channel, and any lock held through it, on every exit path, including the
    // IOException below.
    FileInputStream(databaseFile).channel.use { channel ->
        val buffer = ByteBuffer.allocate(4)
        // Asks for a shared lock over exactly those four bytes. The returned lock object is not
        // kept or tested, so the read goes ahead whether or not tryLock obtained it.
        channel.tryLock(60L, 4L, true)
        channel.position(60L)
        // A file shorter than 64 bytes, or a read that returns fewer than four bytes, ends in
        // IOException rather than a partially filled value.
        if (channel.read(buffer) != 4) {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }
        // The read advanced the buffer position to 4; rewind moves it back to 0 so getInt reads
        // the four bytes just filled.
        buffer.rewind()
        return buffer.getInt()
    }
}

fun <I, O> rememberActivityResultLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: Function1<O, Unit>,
    composer: n,
    changed: Int
): com.raltevo.android.vhbuildertools.j.m<I, O> {
    // The launcher object is built once and kept across passes, while the registration behind it
    // is rebuilt when its inputs change. currentContract and currentOnResult come from nv.g.R, key
    // comes from q.K, and the registry comes from the owner found below.
    val composerImpl = composer as o
    composerImpl.a0(-1408504823)
    val currentContract = com.raltevo.android.vhbuildertools.nv.g.R(contract, composerImpl)
    val currentOnResult = com.raltevo.android.vhbuildertools.nv.g.R(onResult, composerImpl)
    val key = q.K(arrayOf<Any>(), null, null, com.raltevo.android.vhbuildertools.j.d.H, composerImpl, 3072, 6) as String
    composerImpl.a0(1418020823)
    // The owner is first read from the j.k.b composition local; the context walk below runs only
    // when that read yields null.
    var registryOwner = composerImpl.l(com.raltevo.android.vhbuildertools.j.k.b) as androidx.activity.result.ActivityResultRegistryOwner?
    if (registryOwner == null) {
        // Walk the context wrappers until one of them owns an activity result registry.
        var context: Context? = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
        while (context is ContextWrapper) {
            if (context is androidx.activity.result.ActivityResultRegistryOwner) {
                registryOwner = context
                break
            }
            context = context.baseContext
        }
    }
    composerImpl.t(false)
    // Neither the composition local nor any wrapper in the context chain supplied an owner, so no
    // registry is available and composition stops with this exception.
    if (registryOwner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val registry = registryOwner.r()
    composerImpl.a0(-1672765924)
    // composerImpl.O() returns the value stored at this position by an earlier j0, or the o1.m.b
    // marker on the first pass; the holder is created only on that first pass and then reused.
    var holderValue = composerImpl.O()
    val empty = com.raltevo.android.vhbuildertools.o1.m.b
    if (holderValue === empty) {
        holderValue = com.raltevo.android.vhbuildertools.j.a()
        composerImpl.j0(holderValue)
    }
    val launcherHolder = holderValue as com.raltevo.android.vhbuildertools.j.a
    composerImpl.t(false)
    composerImpl.a0(-1672765850)
    // The launcher is created once from the holder and currentContract and is not replaced
    // afterwards, so each pass returns the same launcher instance even after contract changes.
    var launcherValue = composerImpl.O()
    if (launcherValue === empty) {
        launcherValue = com.raltevo.android.vhbuildertools.j.m(launcherHolder, currentContract)
        composerImpl.j0(launcherValue)
    }
    val launcher = launcherValue as com.raltevo.android.vhbuildertools.j.m<I, O>
    composerImpl.t(false)
    composerImpl.a0(-1672765582)
    // A change reported for the holder, registry, key, contract or currentOnResult stores a new
    // j.c registration; otherwise the stored one is reused.
    val registrationChanged = composerImpl.g(launcherHolder) or composerImpl.g(registry) or composerImpl.g(key) or
        composerImpl.g(contract) or composerImpl.g(currentOnResult)
    var registrationValue = composerImpl.O()
    if (registrationChanged || registrationValue === empty) {
        val registration = com.raltevo.android.vhbuildertools.j.c(launcherHolder, registry, key, contract, currentOnResult)
        composerImpl.j0(registration)
        registrationValue = registration
    }
    val registration = registrationValue as Function1<Any?, Any?>
    composerImpl.t(false)
    // The s0 object is rebuilt only when contract, registry or key is reported changed. A pass
    // that rebuilt the registration only because of the holder or currentOnResult leaves the
    // earlier s0 object, and the registration it wraps, in place.
    val registryChanged = composerImpl.g(registry) or composerImpl.g(key)
    val effectKeysChanged = composerImpl.g(contract) or registryChanged
    var effectValue = composerImpl.O()
    if (effectKeysChanged || effectValue === empty) {
        effectValue = s0(registration)
        composerImpl.j0(effectValue)
    }
    composerImpl.t(false)
    return launcher
}

fun com.raltevo.android.vhbuildertools.js.c.rememberResultBackNavigator(
    resultNavType: com.raltevo.android.vhbuildertools.bs.a,
    composer: n,
    changed: Int
): com.raltevo.android.vhbuildertools.`is`.i {
    // Caches one is.i per position. It is rebuilt when the back-stack entry, controller,
    // destination or resultNavType is reported changed. Those three navigation values are read
    // from the receiver through e(), c() and b().
    val composerImpl = composer as o
    composerImpl.Z(-1303963696)
    val destination = this.e()
    val navController = this.c()
    val navBackStackEntry = this.b()
    composerImpl.Z(951055888)
    composerImpl.Z(-1123455939)
    val controllerChanged = composerImpl.g(navController)
    // Worked example for the resultNavType slot (0x70 of changed): 0x20 marks it changed outright;
    // 0x10 and 0x30 mark it unchanged without a check; 0 or 0x40 make (changed and 0x70) xor 0x30
    // exceed 32, so composerImpl.g(resultNavType) decides.
    val invalid = composerImpl.g(navBackStackEntry) or controllerChanged or composerImpl.g(destination) or
        ((((changed and 0x70) xor 0x30) > 32 && composerImpl.g(resultNavType)) || (changed and 0x30) == 32)
    var navigatorValue = composerImpl.O()
    if (invalid || navigatorValue === com.raltevo.android.vhbuildertools.o1.m.b) {
        // For a ks.h destination the origin type is the class of the l returned by its a(); for
        // any other destination it is the destination's own class. A ks.h whose a() is not an l
        // makes the cast throw ClassCastException.
        val resultOriginType = if (destination is com.raltevo.android.vhbuildertools.ks.h) {
            (destination.a() as l)::class
        } else {
            destination::class
        }
        navigatorValue = com.raltevo.android.vhbuildertools.`is`.i(navController, resultOriginType, resultNavType)
        composerImpl.j0(navigatorValue)
    }
    val resultBackNavigator = navigatorValue as com.raltevo.android.vhbuildertools.`is`.i
    composerImpl.t(false)
    // b is called on every pass, including passes that reuse the cached navigator.
    resultBackNavigator.b(composerImpl, 0)
    composerImpl.t(false)
    composerImpl.t(false)
    return resultBackNavigator
}

fun androidx.navigation.NavBackStackEntry.route(): com.raltevo.android.vhbuildertools.ks.o {
    val graphRoute = this.I.hierarchy.last().P
    val controllers = com.raltevo.android.vhbuildertools.ls.d.b.keys.filter { controller ->
        controller.l().P == graphRoute
    }
    // Pick the host registry of the controller that owns this entry when several hosts share the graph.
    val registry: com.raltevo.android.vhbuildertools.ls.e? = when {
        // One matching controller selects the registry directly. With several, the first whose
        // h(entryRoute) returns this very entry wins, and if none does, the first match is used.
        // No match leaves the registry null.
        controllers.size == 1 -> com.raltevo.android.vhbuildertools.ls.d.b[controllers.first()]
        controllers.isNotEmpty() -> {
            val owner = controllers.firstOrNull { controller ->
                val entryRoute = this.I.P
                if (entryRoute != null) {
                    // runCatching turns any exception from h into a non-match, so a controller
                    // that cannot resolve this route is passed over and the search goes on.
                    runCatching { controller.h(entryRoute) }.getOrNull() == this
                } else {
                    false
                }
            }
            if (owner != null) {
                com.raltevo.android.vhbuildertools.ls.d.b[owner]
                    ?: com.raltevo.android.vhbuildertools.ls.d.b[controllers.first()]
            } else {
                com.raltevo.android.vhbuildertools.ls.d.b[controllers.first()]
            }
        }
        else -> null
    }
    // A graph root that no controller in ls.d.b reports also lands here, not only a call made
    // before the host exists.
    if (registry == null) {
        throw IllegalStateException("Cannot call NavBackStackEntry.route() before DestinationsNavHost!")
    }
    val routes = registry.a
    // An entry whose destination has a null P fails here with NullPointerException before any
    // lookup.
    val exact = routes[this.I.P!!] as com.raltevo.android.vhbuildertools.ks.m?
    if (exact != null) {
        return exact
    }
    // Without an exact match the parent graph's registered route is required. A destination with
    // no parent, or a parent missing from routes, makes graph!! throw NullPointerException.
    var graph: com.raltevo.android.vhbuildertools.ks.m? = null
    val parent = this.I.I
    if (parent != null) {
        graph = routes[parent.P!!] as com.raltevo.android.vhbuildertools.ks.m?
    }
    graph!!
    val entryRoute = this.I.P
    if (entryRoute != null) {
        // Inside the parent graph b.A is tried with the entry's own route first; b.E(graph)
        // supplies the result when that route is null or b.A returns null.
        val found = b.A(graph, entryRoute)
        if (found != null) {
            return found
        }
    }
    return b.E(graph)
}

fun setVisible(view: View, visible: Boolean) {
    // GONE removes the view from layout as well as hiding it. There is no INVISIBLE case, so
    // hiding a view also frees the space it took.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun throwMissingNavGraphArguments(graph: com.raltevo.android.vhbuildertools.ks.n) {
    // Never returns normally; the message embeds the string form of graph twice.
    throw IllegalStateException(
        "$graph navigation arguments were not present. Make sure you navigated to $graph nav graph, and not to one of its destinations!"
    )
}

fun com.raltevo.android.vhbuildertools.b4.j.toAndroidRect(): Rect = Rect(this.a, this.b, this.c, this.d)

/**
 * toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1; coordinates are not rounded
 * to the nearest pixel.
 */
fun f.toAndroidRect(): Rect = Rect(this.a.toInt(), this.b.toInt(), this.c.toInt(), this.d.toInt())

fun f.toAndroidRectF(): RectF = RectF(this.a, this.b, this.c, this.d)

/**
 * Inverse of toAndroidRectF: the four float fields are copied across without rounding.
 */
fun RectF.toRect(): f = f(left, top, right, bottom)

// Values within float rounding error of [0, 1] are snapped to the bound, anything further out becomes NaN.
fun snapToUnitInterval(value: Float, results: FloatArray, index: Int): Int {
    // Worked numbers: -5e-7 becomes 0, -0.001 becomes NaN, 1.0000005 becomes 1, 1.5 becomes NaN,
    // and 0.3 passes through. A NaN input fails both comparisons, is stored as NaN and returns 0.
    var snapped = value
    var bound = 0.0f
    if (snapped < 0.0f) {
        snapped = if (snapped >= -8.34465e-07f) bound else Float.NaN
    } else {
        bound = 1.0f
        if (snapped > 1.0f) {
            snapped = if (snapped <= 1.0000008f) bound else Float.NaN
        }
    }
    // The slot at index is written in every case, so a rejected value leaves NaN there rather than
    // whatever the array held before.
    results[index] = snapped
    // Returns 1 for a stored number and 0 for NaN.
    return if (!snapped.isNaN()) 1 else 0
}

/**
 * simpleName comes from the runtime class, so a subclass of AbstractSafeParcelable reports its own
 * name, not the base class name.
 */
fun toStringHelper(parcelable: AbstractSafeParcelable): com.raltevo.android.vhbuildertools.gi.d =
    com.raltevo.android.vhbuildertools.gi.d(parcelable.javaClass.simpleName, null)

fun lenientFormat(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with each argument's string form before any
    // formatting. toString therefore runs once per argument, whether that argument ends up in a
    // placeholder or in the trailing list.
    val values = args as Array<Any?>
    var index = 0
    while (index < values.size) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            // A throwing toString does not propagate. The failure is logged at WARNING under the
            // Strings logger, and the argument is replaced by text that starts with <, then gives
            // the class name and identity hash in hex, then threw and the exception class name,
            // and ends with >.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                m7.w("<", objectToString, " threw ").append(e.javaClass.name).append(">").toString()
            }
        }
        index++
    }
    // The capacity allows 16 characters per argument on top of the template; it only sizes the
    // buffer and does not cap the output.
    val builder = StringBuilder(template.length + values.size * 16)
    var argIndex = 0
    var templateStart = 0
    // Each %s is filled by the next argument in order. The loop stops when the arguments run out
    // or no %s is left, so surplus markers stay as literal text: template a %s b %s with the
    // single argument 1 gives a 1 b %s.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments left over after the last %s are appended in square brackets: template x=%s with
    // arguments 1, 2, 3 gives x=1 [2, 3].
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (remaining in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[remaining])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid element indexes run from 0 to size - 1, so index == size is rejected here, unlike in
    // the position checks below.
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size is reported as IllegalArgumentException rather than
        // IndexOutOfBoundsException, and only when the index is not itself negative: index -1 with
        // size -5 takes the negative-index message.
        if (size < 0) {
            throw IllegalArgumentException(com.raltevo.android.vhbuildertools.z7.a.f(size, "negative size: "))
        }
        // Messages are built by b.W here and by b.U in verifyElementIndex; apart from that the two
        // functions follow the same branches.
        message = b.W("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = b.W("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun verifyElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            // The capacity equals the finished message length: negative size: is 15 characters and
            // size -42 adds 3 more, giving 18.
            val capacity = size.toString().length + 15
            throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
        }
        message = b.U("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = b.U("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Valid positions satisfy 0 <= start <= end <= size, so end == size is accepted: start 2, end
    // 5, size 5 passes.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    b.W("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

fun badPositionIndex(index: Int, size: Int, desc: String): String {
    // Checks run in order. A negative index is described first, then a negative size throws
    // IllegalArgumentException instead of returning, and what remains is an index greater than
    // size.
    if (index < 0) {
        return b.W("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(com.raltevo.android.vhbuildertools.z7.a.f(size, "negative size: "))
    }
    return b.W("%s (%s) must not be greater than size (%s)", desc, index, size)
}

fun verifyPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    b.U("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    describeBadPositionIndex(end, size, "end index")
                }
            } else {
                describeBadPositionIndex(start, size, "start index")
            }
        )
    }
}

fun describeBadPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return b.U("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        // Sized exactly for negative size: plus the digits of size, e.g. 17 characters for size
        // -7.
        val capacity = size.toString().length + 15
        throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
    }
    return b.U("%s (%s) must not be greater than size (%s)", desc, index, size)
}

fun InfoCard(
    title: String,
    description: String,
    iconRes: Int,
    secondaryIconRes: Int?,
    width: Float,
    height: Float,
    onTextLayout: Function1<Any?, Unit>,
    composer: n,
    changed: Int
) {
    // Each parameter owns a three-bit slot of dirty starting at bit 1: title 0x6, description
    // 0x30, iconRes 0x180 and so on. A slot already set in changed is kept. Otherwise the slot
    // gets its upper bit (4, 32, 256, ...) when the composer check returns true and its lower bit
    // (2, 16, 128, ...) when it returns false.
    val composerImpl = composer as o
    composerImpl.b0(-947081004)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(iconRes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(secondaryIconRes)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.d(width)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.d(height)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.i(onTextLayout)) 1048576 else 524288)
    }
    // 0x92493 selects bit 0 plus the lower bit of each of the seven slots, and 599186 is that
    // selection without bit 0. The body is skipped only when every slot carries its lower bit, bit
    // 0 is clear and E() also returns true.
    if ((dirty and 0x92493) == 599186 && composerImpl.E()) {
        composerImpl.S()
    } else {
        val cardModifier = androidx.compose.foundation.layout.d.c(
            androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.n(p.a, width), height),
            1.0f
        )
        // The card content lambda from m60.e0 captures description, onTextLayout, iconRes, title
        // and secondaryIconRes. A change to any of them therefore reaches the content through the
        // q.H wrapper rather than through the card call itself.
        x.i(
            com.raltevo.android.vhbuildertools.ok.q.M(cardModifier, 2f, com.raltevo.android.vhbuildertools.x0.h.b(4f), false, 28),
            null, 0L, 0L, null, 0.0f,
            q.H(864636952, com.raltevo.android.vhbuildertools.m60.e0(description, onTextLayout, iconRes, title, secondaryIconRes), composerImpl),
            composerImpl, 1572864, 62
        )
    }
    // Runs whether the body was skipped or not. scope.d receives an m60.d0 object that holds all
    // seven arguments and the original changed value, not the computed dirty mask.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.m60.d0(title, description, iconRes, secondaryIconRes, width, height, onTextLayout, changed)
    }
}

fun DrawingSpacer(modifier: p, onDraw: Function1<Any?, Unit>, composer: n, changed: Int) {
    val composerImpl = composer as o
    composerImpl.b0(-932836462)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onDraw)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the lower bits of the modifier and onDraw slots; 18 means both lower
    // bits are set and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composerImpl.E()) {
        composerImpl.S()
    } else {
        // onDraw arrives as an untyped Function1 and is cast to a DrawScope function. The cast
        // itself is not checked, so a lambda that expects another argument type fails only when it
        // is invoked.
        v0.k(modifier.drawBehind(onDraw as (DrawScope) -> Unit), composerImpl)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = DrawingSpacerRestart(modifier, onDraw, changed)
    }
}

fun directionOf(route: String): com.raltevo.android.vhbuildertools.ks.f = com.raltevo.android.vhbuildertools.ks.f(route)

fun LoadingIndicator(message: String?, composer: n, changed: Int, defaults: Int) {
    val composerImpl = composer as o
    composerImpl.b0(-2133959776)
    // Bit 0 of defaults marks message as defaulted. Its slot is then forced to 6 with no check,
    // and text is reset to null in the body, so a defaulted message never shows text.
    val messageDefault = defaults and 1
    var text = message
    val dirty: Int
    if (messageDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(message)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // (dirty and 3) == 2 needs the message slot's lower bit set and bit 0 clear. A skipped pass
    // leaves text as passed, and that value goes to the restart object.
    if ((dirty and 3) == 2 && composerImpl.E()) {
        composerImpl.S()
    } else {
        if (messageDefault != 0) {
            text = null
        }
        val verticalAlignment = com.raltevo.android.vhbuildertools.a2.b.l
        val arrangement = com.raltevo.android.vhbuildertools.q0.c.f
        val modifierRoot = p.a
        val fillMaxSize = androidx.compose.foundation.layout.d.c
        modifierRoot.k(fillMaxSize)
        val rowPolicy = s2.a(arrangement, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.n()
        val materialized = com.raltevo.android.vhbuildertools.a2.q.d(fillMaxSize, composerImpl)
        val nodeConstructor = com.raltevo.android.vhbuildertools.z2.l.b
        // composerImpl.b has to be non-null before the row node starts; otherwise q.z() runs and
        // NullPointerException is thrown.
        if (composerImpl.b == null) {
            q.z()
            throw NullPointerException()
        }
        composerImpl.d0()
        // With composerImpl.P true, z2.l.b is handed to m; otherwise m0() is called. After either
        // branch, the row policy, local map, key hash and materialized modifier are applied in
        // that order through r4.a and fx.a.D.
        if (composerImpl.P) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        r4.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.z2.l.f)
        r4.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.z2.l.e)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.z2.l.g
        // The key hash is written on a P pass, or when the value read at this position differs
        // from compositeKeyHash; an unchanged hash is left alone.
        if (composerImpl.P || composerImpl.O() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.fx.a.D(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r4.a(composerImpl, materialized, com.raltevo.android.vhbuildertools.z2.l.d)
        val indicatorColor = com.raltevo.android.vhbuildertools.cb0.a.a
        val trackColor = com.raltevo.android.vhbuildertools.h2.d0.c(0.5f, com.raltevo.android.vhbuildertools.cb0.a.b)
        val paddedModifier = androidx.compose.foundation.layout.b.p(modifierRoot, 16f, 0.0f, 2)
        // The indicator gets 24f for both calls in its modifier chain, which is built on the 16f
        // padded root rather than on fillMaxSize.
        val indicatorSize = 24f
        x8.a(
            androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.n(paddedModifier, indicatorSize), indicatorSize),
            indicatorColor, 0.0f, trackColor, 0, composerImpl, 6, 20
        )
        composerImpl.Z(-1054192664)
        // Null and empty messages both skip the text call, so only the indicator is shown.
        if (!text.isNullOrEmpty()) {
            val lineHeight = f0.C(24)
            le.b(
                text, null, 0L, f0.C(16), null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                composerImpl, (dirty and 0xe) or 0xc00, 6, 130038
            )
        }
        composerImpl.t(false)
        composerImpl.t(true)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The restart object receives text, which is null whenever the default applied, together
        // with changed, defaults and the constant 2.
        scope.d = w(text, changed, defaults, 2)
    }
}

fun CustomerReviewsSection(displayReviewResponse: DisplayReviewResponse, composer: n, changed: Int) {
    val composerImpl = composer as o
    composerImpl.b0(68969735)
    // Only displayReviewResponse has a slot; the body is skipped when its lower bit is set, bit 0
    // is clear and E() returns true.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.i(displayReviewResponse)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.E()) {
        composerImpl.S()
    } else {
        // The section title is the customer_reviews string resource read through f0.R, and the
        // body lambda from i60.d captures the whole response.
        com.raltevo.android.vhbuildertools.la0.f.b(
            f0.R(composerImpl, t2.customer_reviews), false, null,
            q.H(-4884579, com.raltevo.android.vhbuildertools.i60.d(displayReviewResponse), composerImpl),
            composerImpl, 3072, 6
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // i60.c is built with 0 here and with 1 in RatingBreakdownList; the last argument is the
        // only difference between the two restart objects.
        scope.d = com.raltevo.android.vhbuildertools.i60.c(displayReviewResponse, changed, 0)
    }
}

fun RatingBreakdownList(uiState: DisplayReviewResponse, composer: n, changed: Int) {
    val composerImpl = composer as o
    composerImpl.b0(-1040473874)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.i(uiState)) 4 else 2) or changed else changed
    // This is the skip test turned around: the body runs when the uiState slot lacks its lower
    // bit, when bit 0 is set, or when E() returns false.
    if ((dirty and 3) != 2 || !composerImpl.E()) {
        // Share of all reviews for each star rating, from five stars down to one.
        val ratingShares = listOf(5, 4, 3, 2, 1).associateWith { rating ->
            uiState.N.count { review: ProductReview -> review.K == rating }.toFloat() / uiState.N.size
        }
        // Share example: reviews rated 5, 5, 4 and 1 give 5 -> 0.5, 4 -> 0.25, 3 -> 0, 2 -> 0, 1
        // -> 0.25. An empty review list divides 0f by 0, so every share is NaN.
        composerImpl.Z(1838417018)
        var selectionValue = composerImpl.O()
        val empty = com.raltevo.android.vhbuildertools.o1.m.b
        // The selection state starts as an empty list on the first pass and is kept on later
        // passes.
        if (selectionValue === empty) {
            selectionValue = com.raltevo.android.vhbuildertools.nv.g.M(emptyList<Any>())
            composerImpl.j0(selectionValue)
        }
        val selectionState = selectionValue as State<Any?>
        var reviewsValue = com.raltevo.android.vhbuildertools.z7.a.e(1838419240, composerImpl, false)
        // reviewsState is seeded from uiState.N only when its slot holds the marker. A later
        // uiState with other reviews leaves the value first stored here in place.
        if (reviewsValue === empty) {
            reviewsValue = com.raltevo.android.vhbuildertools.nv.g.M(uiState.N)
            composerImpl.j0(reviewsValue)
        }
        val reviewsState = reviewsValue as State<Any?>
        composerImpl.t(false)
        val listModifier = androidx.compose.foundation.layout.d.q(p.a, null, 3)
        composerImpl.Z(1838424192)
        // The list content from f70.w is rebuilt when ratingShares or uiState is reported changed,
        // and each rebuild receives the same two state objects.
        val contentChanged = composerImpl.i(ratingShares) or composerImpl.i(uiState)
        var contentValue = composerImpl.O()
        if (contentChanged || contentValue === empty) {
            val listContent = com.raltevo.android.vhbuildertools.f70.w(1, ratingShares, uiState, selectionState, reviewsState)
            composerImpl.j0(listContent)
            contentValue = listContent
        }
        val listContent = contentValue as Function1<Any?, Unit>
        composerImpl.t(false)
        v0.h(listModifier, null, null, false, null, null, null, false, listContent, composerImpl, 6, 254)
    } else {
        composerImpl.S()
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.i60.c(uiState, changed, 1)
    }
}

fun SizeGuideScreen(
    viewModel: y?,
    legacySizeGuideListener: com.raltevo.android.vhbuildertools.l60.j,
    composer: n,
    changed: Int
) {
    var sizeGuideViewModel = viewModel
    val composerImpl = composer as o
    composerImpl.b0(1590753665)
    // The viewModel slot gets its lower bit (2) when unset and is never checked, so viewModel
    // alone does not force a run. The listener slot is checked with g or i depending on bit 0x40
    // of changed.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        val listenerChanged = if ((changed and 0x40) == 0) {
            composerImpl.g(legacySizeGuideListener)
        } else {
            composerImpl.i(legacySizeGuideListener)
        }
        dirty = dirty or (if (listenerChanged) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.E()) {
        composerImpl.S()
    } else {
        composerImpl.U()
        // When bit 0 of changed is set and D() returns false, resolution is skipped and viewModel
        // keeps its passed value. Otherwise a y is obtained from the current ViewModelStoreOwner
        // and replaces whatever was passed, null or not.
        if ((changed and 1) != 0 && !composerImpl.D()) {
            composerImpl.S()
        } else {
            composerImpl.a0(1890788296)
            val owner = com.raltevo.android.vhbuildertools.u6.a.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = com.raltevo.android.vhbuildertools.o6.a.a(owner, composerImpl)
            composerImpl.a0(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras through p(); any other owner gets CreationExtras.a.b.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.p() else CreationExtras.a.b
            val created = com.raltevo.android.vhbuildertools.u6.b.b(y::class.java, owner, factory, extras, composerImpl)
            composerImpl.t(false)
            composerImpl.t(false)
            sizeGuideViewModel = created as y
        }
        // Clears the viewModel slot (0xe), leaving the listener slot (0x70) for the test further
        // down.
        val dirtyWithoutViewModel = dirty and 0xe.inv()
        composerImpl.u()
        // sizeGuideViewModel!! throws NullPointerException when resolution was skipped and
        // viewModel was null; otherwise the ui state is read from its b through nv.g.t.
        val uiState = com.raltevo.android.vhbuildertools.nv.g.t(sizeGuideViewModel!!.b, composerImpl)
            .getValue() as com.raltevo.android.vhbuildertools.ba0.d0
        composerImpl.Z(-468392271)
        val viewModelChanged = composerImpl.g(sizeGuideViewModel)
        var onEventValue = composerImpl.O()
        // The l60.h callback is rebuilt whenever the view model instance is reported changed and
        // is reused otherwise.
        if (viewModelChanged || onEventValue === com.raltevo.android.vhbuildertools.o1.m.b) {
            onEventValue = com.raltevo.android.vhbuildertools.l60.h(sizeGuideViewModel)
            composerImpl.j0(onEventValue)
        }
        val onEventFunction = onEventValue as KFunction<*>
        composerImpl.t(false)
        val onEvent = onEventFunction as Function2<Any?, Any?, Unit>
        var onDismissValue = com.raltevo.android.vhbuildertools.q7.i.h(composerImpl, -468390249, n.a)
        val empty = com.raltevo.android.vhbuildertools.o1.m.b
        // onDismiss is a j70.NoOpAction(10) created on the first pass and kept from then on.
        if (onDismissValue === empty) {
            onDismissValue = com.raltevo.android.vhbuildertools.j70.NoOpAction(10)
            composerImpl.j0(onDismissValue)
        }
        val onDismiss = onDismissValue as Function0<Unit>
        composerImpl.t(false)
        composerImpl.Z(-468387142)
        // The listener counts as changed when its slot equals 32, or when bit 0x40 is set and
        // i(legacySizeGuideListener) returns true. In either case, or on the first pass, a new
        // l60.i is stored.
        val listenerChanged = (dirtyWithoutViewModel and 0x70) == 32 ||
            ((dirtyWithoutViewModel and 0x40) != 0 && composerImpl.i(legacySizeGuideListener))
        var onLegacyValue = composerImpl.O()
        if (listenerChanged || onLegacyValue === empty) {
            onLegacyValue = com.raltevo.android.vhbuildertools.l60.i(legacySizeGuideListener)
            composerImpl.j0(onLegacyValue)
        }
        val onLegacySizeGuide = onLegacyValue as KFunction<*>
        composerImpl.t(false)
        com.raltevo.android.vhbuildertools.k60.s.a(uiState, onEvent, onDismiss, onLegacySizeGuide as Function0<Unit>, composerImpl, 384)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The restart object gets the view model as resolved above, not the original argument,
        // along with the listener, changed and the constant 3.
        scope.d = com.raltevo.android.vhbuildertools.k20.b(sizeGuideViewModel, changed, 3, legacySizeGuideListener)
    }
}

fun MapClickListenerNode(
    listenerProperty: MutablePropertyReference0Impl,
    updater: com.raltevo.android.vhbuildertools.d20.a,
    composer: n,
    changed: Int
) {
    val composerImpl = composer as o
    composerImpl.b0(-1042600347)
    // Uses 0xe and 0x70 slot masks. The skip test, 0x5b against 18, needs the lower bits of both
    // slots set and bits 0, 3 and 6 clear.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.i(listenerProperty)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(updater)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.E()) {
        composerImpl.S()
    } else if (listenerProperty.invoke() != null) {
        composerImpl.a0(1886828752)
        // The applier has to be a MapApplier; any other applier ends in q.z() and
        // NullPointerException.
        if (composerImpl.b !is com.google.maps.android.compose.MapApplier) {
            q.z()
            throw NullPointerException()
        }
        composerImpl.X()
        // On a P pass the mp.e0 object built around updater is handed to m; otherwise m0() is
        // called instead.
        if (composerImpl.P) {
            composerImpl.m(com.raltevo.android.vhbuildertools.mp.e0(updater))
        } else {
            composerImpl.m0()
        }
        composerImpl.t(true)
        composerImpl.t(false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.k20.b(listenerProperty, changed, 7, updater)
    }
}

fun ClickListenerUpdater(
    listenerProperty: MutablePropertyReference0Impl,
    update: Function2<*, *, *>,
    listener: Any?,
    composer: n,
    changed: Int
) {
    val composerImpl = composer as o
    composerImpl.a0(-649632125)
    // Casts the current applier to MapApplier, so an applier of any other type throws
    // ClassCastException before the node function runs.
    val mapApplier = composerImpl.b as com.google.maps.android.compose.MapApplier
    // Passes 8 rather than its own changed. Since 8 and 0xe is non-zero, the node takes the first
    // slot as given, and bit 3 stays set. dirty and 0x5b then includes 8 and can never equal 18,
    // so MapClickListenerNode does not skip.
    MapClickListenerNode(listenerProperty, com.raltevo.android.vhbuildertools.d20.a(mapApplier, update, listener), composerImpl, 8)
    composerImpl.t(false)
}

fun MapClickListeners(composer: n, changed: Int) {
    val composerImpl = composer as o
    composerImpl.b0(1792062778)
    // With changed 0 and E() true the whole block, including all seven updaters, is skipped.
    if (changed == 0 && composerImpl.E()) {
        composerImpl.S()
    } else {
        // Seven listener properties on the applier's f are wired the same way. Each one pairs a
        // property reference, an H update function and a listener object built from that same
        // property.
        val listeners = (composerImpl.b as com.google.maps.android.compose.MapApplier).f
        composerImpl.a0(1577826274)
        run {
            val property = k0(listeners)
            ClickListenerUpdater(property, l0.H, m0(property), composerImpl, 8)
        }
        composerImpl.t(false)
        composerImpl.a0(1577843195)
        run {
            val property = n0(listeners)
            ClickListenerUpdater(property, o0.H, com.raltevo.android.vhbuildertools.mp.y(property), composerImpl, 520)
        }
        composerImpl.t(false)
        composerImpl.a0(1577851107)
        run {
            val property = p0(listeners)
            ClickListenerUpdater(property, q0.H, z(property), composerImpl, 520)
        }
        composerImpl.t(false)
        composerImpl.a0(1577859163)
        run {
            val property = r0(listeners)
            ClickListenerUpdater(property, com.raltevo.android.vhbuildertools.mp.s0.H, a0(property), composerImpl, 520)
        }
        composerImpl.t(false)
        composerImpl.a0(1577867388)
        run {
            val property = t0(listeners)
            ClickListenerUpdater(property, com.raltevo.android.vhbuildertools.mp.f0.H, com.raltevo.android.vhbuildertools.mp.b0(property), composerImpl, 520)
        }
        composerImpl.t(false)
        composerImpl.a0(1577876425)
        run {
            val property = g0(listeners)
            ClickListenerUpdater(property, h0.H, c0(property), composerImpl, 520)
        }
        composerImpl.t(false)
        composerImpl.a0(1577884635)
        run {
            val property = i0(listeners)
            ClickListenerUpdater(property, j0.H, com.raltevo.android.vhbuildertools.mp.d0(property), composerImpl, 520)
        }
        composerImpl.t(false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.a20.x(changed, 7)
    }
}

fun ModalSheetLayout(
    sheetState: com.google.accompanist.navigation.material.BottomSheetNavigator,
    modifier: p?,
    shape: l1?,
    elevation: Float,
    backgroundColor: Long,
    contentColor: Long,
    scrimColor: Long,
    content: Function2<*, *, *>,
    composer: n,
    changed: Int,
    defaults: Int
) {
    var sheetModifier = modifier
    var sheetShape = shape
    var sheetElevation = elevation
    var background = backgroundColor
    var foreground = contentColor
    var scrim = scrimColor
    val composerImpl = composer as o
    composerImpl.b0(1212945855)
    // Bits of defaults mark parameters to fill in: 1 sheetState, 2 modifier, 4 shape, 8 elevation,
    // 0x10 background, 0x20 content color, 0x40 scrim, 0x80 content. Defaulted sheetState,
    // modifier and content get their slots forced to both bits.
    var dirty: Int = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        // Bit 8 of changed chooses between the g and i checks for sheetState.
        val stateChanged = if ((changed and 8) == 0) composerImpl.g(sheetState) else composerImpl.i(sheetState)
        (if (stateChanged) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For shape, elevation and the three colors, a defaulted parameter is not checked and gets
        // its lower bit.
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(shape)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.d(elevation)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(backgroundColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.f(contentColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.f(scrimColor)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 8388608 else 4194304)
    }
    if ((dirty and 0x492493) == 4793490 && composerImpl.E()) {
        composerImpl.S()
    } else {
        composerImpl.U()
        // When bit 0 of changed is set and D() returns false, the passed values are kept, but the
        // slots of defaulted shape, elevation and colors are cleared just as in the resolving
        // branch.
        if ((changed and 1) != 0 && !composerImpl.D()) {
            composerImpl.S()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            // Defaults resolve in parameter order, and that order matters. The content color comes
            // from d2.b applied to background after background is resolved, so defaulting only
            // 0x20 derives it from the caller's background.
            if (modifierDefault != 0) {
                sheetModifier = p.a
            }
            if ((defaults and 4) != 0) {
                sheetShape = o6.b(composerImpl).c
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                sheetElevation = f7.b
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                background = o6.a(composerImpl).h()
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                foreground = d2.b(background, composerImpl)
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                scrim = com.raltevo.android.vhbuildertools.h2.d0.c(0.32f, o6.a(composerImpl).e())
                dirty = dirty and 0x380000.inv()
            }
        }
        composerImpl.u()
        val anchoredState = sheetState.c
        // g.a takes sheetState.e, the modifier, anchoredState and false before shape. Each slot
        // from shape onward therefore moves two places right: shifting dirty left by 6 carries
        // shape's 0x380 to 0xe000 and elevation's 0x1c00 to 0x70000, up to content landing in
        // 0x70000000. The modifier's 0x70 stays where it is, and slot 2 comes from h.d shifted by
        // 6.
        val stateFlags = (dirty and 0x70) or (androidx.compose.material.h.d shl 6)
        val shifted = dirty shl 6
        androidx.compose.material.g.a(
            sheetState.e, sheetModifier, anchoredState, false, sheetShape, sheetElevation, background, foreground, scrim, content,
            composerImpl,
            stateFlags or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or
                (0x1c00000 and shifted) or (0xe000000 and shifted) or (shifted and 0x70000000),
            8
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // Captures the resolved modifier, shape, elevation and colors, together with the original
        // changed and defaults masks.
        scope.d = com.raltevo.android.vhbuildertools.l1.a(
            sheetState, sheetModifier, sheetShape, sheetElevation, background, foreground, scrim, content, changed, defaults
        )
    }
}

fun ConfirmationDialog(
    title: String,
    content: String,
    confirmBtnText: String,
    onConfirmation: Function0<Unit>,
    onDismissRequest: Function0<Unit>,
    composer: n,
    changed: Int
) {
    val composerImpl = composer as o
    composerImpl.b0(-1161005776)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(confirmBtnText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onConfirmation)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onDismissRequest)) 16384 else 8192)
    }
    // 0x2493 against 9362 needs the lower bits of all five slots set and bit 0 clear.
    if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
        composerImpl.S()
    } else {
        // onDismissRequest is the first argument of x.a, so its slot at 0xe000 is shifted right by
        // 12 into 0xe: 0x4000 becomes 0x4. The constant 0x36030 is added for the other arguments.
        // The button lambda captures onConfirmation and confirmBtnText, and title and content each
        // get their own lambda.
        x.a(
            onDismissRequest,
            q.H(-1384880264, com.raltevo.android.vhbuildertools.ka0.b(onConfirmation, confirmBtnText), composerImpl),
            null,
            null,
            q.H(-867638021, com.raltevo.android.vhbuildertools.ka0.c(title), composerImpl),
            q.H(-695223940, com.raltevo.android.vhbuildertools.ka0.d(content), composerImpl),
            null, 0L, 0L, null,
            composerImpl, ((dirty shr 12) and 0xe) or 0x36030, 972
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.a20.j0(title, content, confirmBtnText, onConfirmation, onDismissRequest, changed, 7)
    }
}

fun MessageCarousel(
    heading: String?,
    firstMessage: String,
    iconRes: Int,
    secondaryText: String?,
    secondMessage: String?,
    secondIconRes: Int?,
    onViewed: Function0<Unit>,
    modifier: p,
    enabled: Boolean,
    composer: n,
    changed: Int
) {
    var enabledValue = enabled
    val composerImpl = composer as o
    composerImpl.b0(-1790653980)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(heading)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(firstMessage)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(iconRes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(secondaryText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(secondMessage)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(secondIconRes)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.i(onViewed)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 8388608 else 4194304)
    }
    // The enabled slot 0x6000000 is forced to both bits, so enabled is never checked.
    dirty = dirty or 0x6000000
    // 0x2492493 against 38347922 covers bit 0 and the lower bits of all nine slots.
    if ((dirty and 0x2492493) == 38347922 && composerImpl.E()) {
        composerImpl.S()
    } else {
        // A second message turns the single page into a long looping carousel.
        val pageCount = if (secondMessage != null) 499 else 1
        composerImpl.Z(921732532)
        // A new provider is stored only when pageCount is reported changed, that is when it moves
        // between 1 and 499.
        val pageCountChanged = composerImpl.e(pageCount)
        var pageCountValue = composerImpl.O()
        if (pageCountChanged || pageCountValue === com.raltevo.android.vhbuildertools.o1.m.b) {
            pageCountValue = { pageCount }
            composerImpl.j0(pageCountValue)
        }
        val pageCountProvider = pageCountValue as Function0<Int>
        composerImpl.t(false)
        val pagerState = i1.b(0, pageCountProvider, composerImpl, 6, 2)
        var scopeValue = composerImpl.O()
        val empty = com.raltevo.android.vhbuildertools.o1.m.b
        if (scopeValue === empty) {
            // The coroutine scope holder is created once from x0.g(EmptyCoroutineContext), and its
            // H is reused on later passes.
            val coroutineContext = x0.g(EmptyCoroutineContext, composerImpl)
            val scopeHolder = com.raltevo.android.vhbuildertools.o1.g0(coroutineContext)
            composerImpl.j0(scopeHolder)
            scopeValue = scopeHolder
        }
        val coroutineScope = (scopeValue as com.raltevo.android.vhbuildertools.o1.g0).H
        composerImpl.Z(921735945)
        var autoScrollValue = composerImpl.O()
        if (autoScrollValue === empty) {
            // autoScrollState starts true and interactionState starts false; both are created once
            // and handed to the effects below.
            autoScrollValue = com.raltevo.android.vhbuildertools.nv.g.M(true)
            composerImpl.j0(autoScrollValue)
        }
        val autoScrollState = autoScrollValue as State<Any?>
        var interactionValue = com.raltevo.android.vhbuildertools.z7.a.e(921738270, composerImpl, false)
        if (interactionValue === empty) {
            interactionValue = com.raltevo.android.vhbuildertools.nv.g.M(false)
            composerImpl.j0(interactionValue)
        }
        val interactionState = interactionValue as State<Any?>
        composerImpl.t(false)
        // Screens wider than 600 dp use a card width of 600 and all others 304; the pager's page
        // size adds 24 to that, giving 624 or 328.
        val cardWidth = if ((composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp > 600) 600f else 304f
        composerImpl.Z(921743389)
        var firstLinesValue = composerImpl.O()
        if (firstLinesValue === empty) {
            // Both line counts start at 1 and are kept across passes; the page content receives
            // them and they decide the card height below.
            firstLinesValue = q.F(1)
            composerImpl.j0(firstLinesValue)
        }
        val firstLineCount = firstLinesValue as MutableIntState
        var secondLinesValue = com.raltevo.android.vhbuildertools.z7.a.e(921745565, composerImpl, false)
        if (secondLinesValue === empty) {
            secondLinesValue = q.F(1)
            composerImpl.j0(secondLinesValue)
        }
        val secondLineCount = secondLinesValue as MutableIntState
        composerImpl.t(false)
        // Height is 72 while both counts are at most 1, and 84 as soon as either reaches 2.
        val cardHeight = if (Math.max(firstLineCount.e(), secondLineCount.e()) <= 1) 72f else 84f
        val currentPage = pagerState.j()
        val autoScroll = autoScrollState.getValue() as Boolean
        composerImpl.Z(921755011)
        // The auto-scroll effect is rebuilt when pageCount, the coroutine scope or pagerState is
        // reported changed, or when onViewed's slot equals 1048576, its upper bit alone.
        val keysChanged = composerImpl.e(pageCount) or composerImpl.i(coroutineScope) or composerImpl.g(pagerState)
        val onViewedFlags = dirty and 0x380000
        val autoScrollChanged = keysChanged or (onViewedFlags == 1048576)
        var autoScrollEffectValue = composerImpl.O()
        if (autoScrollChanged || autoScrollEffectValue === empty) {
            val autoScrollEffect = com.raltevo.android.vhbuildertools.m60.g0(
                pageCount, coroutineScope, onViewed, autoScrollState, pagerState, interactionState, null
            )
            composerImpl.j0(autoScrollEffect)
            autoScrollEffectValue = autoScrollEffect
        }
        val autoScrollEffect = autoScrollEffectValue as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        // x0.e receives currentPage and autoScroll together with the cached effect, so a page
        // change or a change of the auto-scroll flag reaches it on each pass.
        x0.e(currentPage, autoScroll, autoScrollEffect, composerImpl)
        val pagerModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0f)
        val horizontalPadding = 16f
        // The pager content lambda from m60.i0 captures the texts, icons, pageCount, card size and
        // both line-count states; the pager itself gets 16f on each side.
        com.raltevo.android.vhbuildertools.nv.g.f(
            pagerState,
            pagerModifier,
            androidx.compose.foundation.layout.b.e(horizontalPadding, horizontalPadding, 0.0f, 10),
            com.raltevo.android.vhbuildertools.u0.q(cardWidth + 24, null),
            1, 0.0f, null, null, false, false, null, null, null,
            q.H(
                -1259706106,
                com.raltevo.android.vhbuildertools.m60.i0(
                    heading, firstMessage, iconRes, pageCount, cardWidth, cardHeight, secondaryText, secondMessage,
                    secondIconRes, firstLineCount, secondLineCount
                ),
                composerImpl
            ),
            composerImpl, 24960, 3072, 8160
        )
        composerImpl.Z(921811997)
        // The viewed effect is rebuilt only for a new pagerState or an onViewed slot of 1048576,
        // and x0.d receives it with Unit as its key.
        val viewedChanged = composerImpl.g(pagerState) or (onViewedFlags == 1048576)
        var viewedEffectValue = composerImpl.O()
        if (viewedChanged || viewedEffectValue === empty) {
            viewedEffectValue = com.raltevo.android.vhbuildertools.m60.k0(pagerState, onViewed, autoScrollState, null)
            composerImpl.j0(viewedEffectValue)
        }
        val viewedEffect = viewedEffectValue as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        x0.d(composerImpl, Unit, viewedEffect)
        enabledValue = false
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.m60.c0(
            heading, firstMessage, iconRes, secondaryText, secondMessage, secondIconRes, onViewed, modifier, enabledValue, changed
        )
    }
}

fun rectOf(offset: Long, size: Long): f {
    // left and top are what d.f and d.g return for offset; right and bottom add j.e(size) and
    // j.c(size) to those same two values.
    val left = d.f(offset)
    val top = d.g(offset)
    val offsetX = d.f(offset)
    val right = j.e(size) + offsetX
    val offsetY = d.g(offset)
    val bottom = j.c(size) + offsetY
    return f(left, top, right, bottom)
}

fun TopSearchBar(onSearchClick: Function0<Unit>, onAccountClick: Function0<Unit>, modifier: p?, composer: n, changed: Int) {
    val composerImpl = composer as o
    composerImpl.b0(2011916503)
    var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.i(onSearchClick)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onAccountClick)) 32 else 16)
    }
    // The modifier slot is forced to both bits and never checked. The skip test, 0x93 against 146,
    // then depends on bit 0 and the two callback slots.
    dirty = dirty or 0x180
    val usedModifier: p?
    if ((dirty and 0x93) == 146 && composerImpl.E()) {
        composerImpl.S()
        usedModifier = modifier
    } else {
        val modifierRoot = p.a
        val verticalAlignment = com.raltevo.android.vhbuildertools.a2.b.l
        val horizontalPadding = 16f
        // The bar's modifier chain is built from p.a with the 16f and 12f, 1.0f and 56f arguments
        // and the cb0.a.b color; the modifier parameter takes no part in it.
        val barModifier = androidx.compose.foundation.a.a(
            androidx.compose.foundation.layout.d.g(
                androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.b.o(modifierRoot, horizontalPadding, 12f), 1.0f),
                56f
            ),
            com.raltevo.android.vhbuildertools.cb0.a.b,
            h1.a
        ).k(modifierRoot)
        val rowPolicy = s2.a(com.raltevo.android.vhbuildertools.q0.c.b, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.n()
        val materialized = com.raltevo.android.vhbuildertools.a2.q.d(barModifier, composerImpl)
        val nodeConstructor = com.raltevo.android.vhbuildertools.z2.l.b
        if (composerImpl.b == null) {
            q.z()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.P) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        r4.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.z2.l.f)
        r4.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.z2.l.e)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.z2.l.g
        if (composerImpl.P || composerImpl.O() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.fx.a.D(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r4.a(composerImpl, materialized, com.raltevo.android.vhbuildertools.z2.l.d)
        val rowScope = w2.a
        val searchBorder = e.c(1f, com.raltevo.android.vhbuildertools.cb0.a.e)
        val searchShape = com.raltevo.android.vhbuildertools.x0.h.b(4f)
        val searchModifier = androidx.compose.foundation.layout.b.r(
            rowScope.b(androidx.compose.foundation.layout.d.b, 1.0f, true),
            0.0f, 0.0f, horizontalPadding, 0.0f, 11
        )
        // x.j gets onSearchClick's slot as is (dirty and 0xe). e6.a gets onAccountClick's slot
        // moved from 0x70 down to 0xe by shr 3, so 32 becomes 4.
        x.j(
            onSearchClick, searchModifier, false, searchShape, 0L, 0L, searchBorder, 0.0f, null,
            com.raltevo.android.vhbuildertools.l30.a.b, composerImpl, (dirty and 0xe) or 0x30000000, 436
        )
        e6.a(
            onAccountClick, androidx.compose.foundation.layout.d.j(modifierRoot, 24f), false, null,
            com.raltevo.android.vhbuildertools.l30.a.c, composerImpl, ((dirty shr 3) and 0xe) or 0x6030, 12
        )
        composerImpl.t(true)
        // After a full run the restart object receives p.a as the modifier; a skipped run passes
        // the caller's modifier on unchanged.
        usedModifier = modifierRoot
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.g60.TopSearchBarRestarter(onSearchClick, onAccountClick, usedModifier, changed, 2)
    }
}

fun SizeSelectionSheet(
    sku: Sku,
    sizes: Array<String>,
    enabled: Boolean,
    resultBackNavigator: com.raltevo.android.vhbuildertools.`is`.i,
    composer: n,
    changed: Int
) {
    val composerImpl = composer as o
    composerImpl.b0(-2092365180)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(sku)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(sizes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(resultBackNavigator)) 2048 else 1024)
    }
    // 0x493 against 1170 needs the lower bits of all four slots set and bit 0 clear.
    if ((dirty and 0x493) == 1170 && composerImpl.E()) {
        composerImpl.S()
    } else {
        val sheetNavigator = f0.M(composerImpl)
        val navController = sheetNavigator.b(arrayOf<androidx.navigation.Navigator<*>>(), composerImpl)
        val currentDestination = navController.currentDestinationAsState(composerImpl)
        val backStackEntryState = com.raltevo.android.vhbuildertools.nv.g.s(navController.E, null, null, composerImpl, 48, 2)
        val previousEntry = navController.n()
        // canGoBack needs a current entry whose route() equals rr.c0.a and a non-null n() entry.
        // route() throws IllegalStateException when no host registry matches, and nothing here
        // catches it.
        val currentEntry = backStackEntryState.getValue() as androidx.navigation.NavBackStackEntry?
        val canGoBack = (if (currentEntry != null) currentEntry.route() else null) == com.raltevo.android.vhbuildertools.rr.c0.a &&
            previousEntry != null
        // The k60.k lambda receives canGoBack and the navigation state, and the k60.m lambda
        // receives sku, sizes, enabled and both navigators.
        com.raltevo.android.vhbuildertools.la0.f.a(
            q.H(1910898843, com.raltevo.android.vhbuildertools.k60.k(canGoBack, navController, currentDestination, backStackEntryState), composerImpl),
            q.H(511085100, com.raltevo.android.vhbuildertools.k60.m(sku, sizes, enabled, sheetNavigator, navController, resultBackNavigator), composerImpl),
            composerImpl, 54
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.ba0.m0(sku, sizes, enabled, resultBackNavigator, changed, 5)
    }
}

fun RoundActionButton(changed: Int, modifier: p, composer: n, onClick: Function0<Unit>, active: Boolean) {
    val composerImpl = composer as o
    composerImpl.b0(1003913570)
    // Slots follow active, onClick, modifier in that order, even though the Kotlin parameter list
    // begins with changed and modifier.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(active)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.E()) {
        composerImpl.S()
    } else {
        val buttonShape = com.raltevo.android.vhbuildertools.x0.h.b(50f)
        val buttonColor = o6.a(composerImpl).g()
        // The button content from w0 captures onClick and active, and u0 captures the same values
        // with changed and the constant 0 for restart.
        x.i(
            androidx.compose.foundation.layout.d.d(modifier, 64f), buttonShape, buttonColor, 0L, null, 2f,
            q.H(-153689698, w0(onClick, active), composerImpl), composerImpl, 1769472, 24
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = u0(active, onClick, modifier, changed, 0)
    }
}

fun decayTarget(decay: com.raltevo.android.vhbuildertools.h0.c0, initialVelocity: Float): Float {
    // decay has to be an h0.d0; any other h0.c0 makes this cast throw ClassCastException before
    // anything is computed.
    val decaySpec = decay as com.raltevo.android.vhbuildertools.h0.d0
    return (h4(decaySpec.a).a(r(0.0f), r(initialVelocity)) as r).a
}

fun androidx.navigation.NavHostController.currentDestinationAsState(composer: n): State<Any?> {
    val composerImpl = composer as o
    composerImpl.Z(-26043849)
    val currentEntryFlow = this.E
    // The flow chain from E through ls.c and q1 is built anew on each call; the state comes from
    // nv.g.s with the same 48 and 2 flags SizeSelectionSheet uses for its back-stack state.
    val destinationFlow = com.raltevo.android.vhbuildertools.ls.c(currentEntryFlow, null)
    val state = com.raltevo.android.vhbuildertools.nv.g.s(q1(destinationFlow), null, null, composerImpl, 48, 2)
    composerImpl.t(false)
    return state
}

fun dropFtsSyncTriggers(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    // All trigger names are collected, and the cursor is closed by use, before any trigger is
    // dropped, so no DROP runs while sqlite_master is still being read.
    val existingTriggers = buildList<String> {
        db.A0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
                add(cursor.getString(0))
            }
        }
    }
    for (triggerName in existingTriggers) {
        // Only triggers whose names start with this prefix are dropped; every other trigger is
        // left in place.
        if (triggerName.startsWith("room_fts_content_sync_")) {
            // IF EXISTS makes a repeated call, or a trigger already gone, a no-op rather than an
            // SQL error.
            db.B("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * Percent-encodes every character outside letters, digits and _-!.~'()*, so a b/c becomes
 * a%20b%2Fc.
 */
fun encodeArg(arg: String): String = Uri.encode(arg)!!

fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
    // Binary search over paragraphs sorted by their b to c range, where c is exclusive. With
    // ranges 0-5, 5-12 and 12-20, index 7 hits mid 1 and returns 1. Index 25 ends with low 3 and
    // returns -4, and an empty list returns -1.
    var low = 0
    var high = paragraphs.size - 1
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid] as com.raltevo.android.vhbuildertools.i3.p
        val comparison = when {
            paragraph.b > index -> 1
            paragraph.c <= index -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // The result is -(insertion point + 1), so any miss is negative and callers can tell it apart
    // from a found index.
    return -(low + 1)
}

fun findParagraphByLineIndex(paragraphs: ArrayList<*>, lineIndex: Int): Int {
    // Same search over each paragraph's line range from d to e, with e exclusive; a lineIndex
    // equal to one paragraph's e belongs to the next paragraph.
    var low = 0
    var high = paragraphs.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid] as com.raltevo.android.vhbuildertools.i3.p
        val comparison = when {
            paragraph.d > lineIndex -> 1
            paragraph.e <= lineIndex -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
    // y at or above the top clamps to the first paragraph, and y at or beyond the last paragraph's
    // g clamps to the last. An empty list reaches last() and throws NoSuchElementException unless
    // y <= 0.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (paragraphs.last() as com.raltevo.android.vhbuildertools.i3.p).g) {
        return paragraphs.lastIndex
    }
    var low = 0
    var high = paragraphs.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = paragraphs[mid] as com.raltevo.android.vhbuildertools.i3.p
        val comparison = when {
            // Each paragraph covers f up to g, with g exclusive, so a y exactly on a boundary
            // belongs to the lower paragraph.
            paragraph.f > y -> 1
            paragraph.g <= y -> -1
            else -> 0
        }
        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun forEachParagraphInRange(
    paragraphs: ArrayList<*>,
    range: Long,
    action: Function1<com.raltevo.android.vhbuildertools.i3.p, Unit>
) {
    // Starts at the paragraph findParagraphByIndex finds for i2.f(range) and walks forward in list
    // order.
    var index = findParagraphByIndex(i2.f(range), paragraphs)
    val size = paragraphs.size
    while (index < size) {
        val paragraph = paragraphs[index] as com.raltevo.android.vhbuildertools.i3.p
        // Stops at the first paragraph whose b reaches i2.e(range), so a paragraph starting
        // exactly there is not visited.
        if (paragraph.b >= i2.e(range)) {
            break
        }
        // Empty paragraphs, where b equals c, are stepped over without calling action.
        if (paragraph.b != paragraph.c) {
            action.invoke(paragraph)
        }
        index++
    }
}

fun allocationByteCount(bitmap: Bitmap): Int {
    // A recycled bitmap is rejected outright; the message lists its size and config for diagnosis.
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
        )
    }
    // allocationByteCount is used when available. If reading it throws, the size is estimated from
    // width, height and config instead.
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        val width = bitmap.width
        val pixelCount = bitmap.height * width
        val config = bitmap.config
        // Estimate: ALPHA_8 uses 1 byte per pixel, RGB_565 and ARGB_4444 use 2, RGBA_F16 uses 8,
        // and any other or null config counts as 4. A 100 by 50 RGB_565 bitmap gives 2 * 5000 =
        // 10000.
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        bytesPerPixel * pixelCount
    }
}
