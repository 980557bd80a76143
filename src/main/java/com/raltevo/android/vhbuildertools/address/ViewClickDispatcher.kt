/*
 * Handles clicks for many unrelated targets with one listener class. The action code, fixed at
 * construction, picks a branch; that branch casts target to the type it expects and calls into it.
 * Nothing checks the cast against the code, so pairing an action with a target of another type
 * throws ClassCastException on click. Any code outside 0 to 28, negatives included, falls through
 * to opening the store from a MainActivity. Many branches forward to a stored callback or lambda
 * and skip a nullable one when it is null. A few do their own work, such as clearing recent
 * searches or toggling an accordion.
 */
package com.raltevo.android.vhbuildertools.address

import android.animation.ValueAnimator
import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.media3.ui.PlayerControlView
import com.facebook.login.DeviceAuthDialog
import com.raltevo.android.vhbuildertools.accordion.AccordionItemHolder
import com.raltevo.android.vhbuildertools.actions.ActionView
import com.raltevo.android.vhbuildertools.animators.AnimatorUpdateDispatcher
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes
import com.raltevo.android.vhbuildertools.carouselactions.CarouselAction
import com.raltevo.android.vhbuildertools.events.TrackingEvent
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.le.i0
import com.raltevo.android.vhbuildertools.levels.LevelItem
import com.raltevo.android.vhbuildertools.listitems.ActionItemHolder
import com.raltevo.android.vhbuildertools.listitems.CardItemHolder
import com.raltevo.android.vhbuildertools.listitems.LinkItemHolder
import com.raltevo.android.vhbuildertools.options.OptionHeaderHolder
import com.raltevo.android.vhbuildertools.options.OptionItemHolder
import com.raltevo.android.vhbuildertools.payment.AddNewCardListener
import com.raltevo.android.vhbuildertools.r7.p
import com.raltevo.android.vhbuildertools.search.FadeOutAnimatorListener
import com.raltevo.android.vhbuildertools.tracking.AnalyticsEvent
import com.truefit.sdk.android.ui.TFActivity
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
import uk.co.ralvavio.nbrownapp.screens.appUpgrade.AppUpgradeActivity
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView
import uk.co.ralvavio.nbrownapp.screens.contentWebview.ContentWebViewActivity
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesStorage
import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesView
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * target is typed Any and action is a plain Int, so nothing ties them together at compile time.
 * Each place that constructs this listener must pass a matching pair.
 */
class ViewClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as ManualAddressDialog).validateAddress()
            }
            1 -> {
                (target as ContentWebViewActivity).finish()
            }
            2 -> {
                // Any Dialog subclass works here, since only cancel() is called.
                val dialog = target as Dialog
                dialog.cancel()
            }
            3 -> {
                AppUpgradeActivity.Companion.openInStore(target as AppUpgradeActivity)
            }
            4 -> {
                // Every hotspot is set to GONE rather than INVISIBLE, so they also stop taking
                // layout space. Nothing in this branch shows them again.
                for (hotspot in (target as BeInspiredLookPictureView).hotspots) {
                    hotspot.visibility = View.GONE
                }
            }
            5 -> {
                // callback is nullable, so a view without one ignores the click instead of
                // failing. Actions 6 and 16 follow the same pattern.
                val callback = (target as ActionView).callback
                callback?.invoke()
            }
            6 -> {
                val listener = (target as ProductCarouselView).onActionClickListener
                listener?.invoke()
            }
            7 -> {
                (target as CarouselAction).action.invoke()
            }
            8 -> {
                val levelItem = target as LevelItem
                // The dismiss lambda runs only while level() is 6 or lower. For example, level 7
                // makes the click do nothing.
                if (levelItem.level() <= 6) {
                    levelItem.onDismiss.invoke()
                }
            }
            9 -> {
                val clearTextIcon = target as com.raltevo.android.vhbuildertools.jk.e
                val editText = clearTextIcon.i
                // With no attached field the click does nothing. Otherwise the text is cleared in
                // place and q() runs afterwards.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    clearTextIcon.q()
                }
            }
            10 -> {
                (target as com.raltevo.android.vhbuildertools.jk.k).u()
            }
            11 -> {
                // Toggles the password mask while keeping the cursor position
                val passwordToggle = target as com.raltevo.android.vhbuildertools.jk.t
                val passwordField = passwordToggle.f
                if (passwordField != null) {
                    // The end of the selection is read before the transformation method is
                    // swapped. A negative value (no selection) is not restored.
                    val selectionEnd = passwordField.selectionEnd
                    val field = passwordToggle.f
                    // Only an existing PasswordTransformationMethod is removed. A field with no
                    // transformation, or one of any other kind, is switched to the shared password
                    // instance.
                    if (field != null && field.transformationMethod is PasswordTransformationMethod) {
                        passwordToggle.f.transformationMethod = null
                    } else {
                        passwordToggle.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd)
                    }
                    passwordToggle.q()
                }
            }
            12 -> {
                val button = target as com.raltevo.android.vhbuildertools.le.m
                // The branch runs only when if_.a.b returns false for the class. It is checked
                // again for the instance before logging. A Throwable from logging goes to if_.a.a
                // and does not stop the click from being forwarded.
                if (!com.raltevo.android.vhbuildertools.if_.a.b(com.raltevo.android.vhbuildertools.le.m::class.java)) {
                    try {
                        val context = button.context
                        if (!com.raltevo.android.vhbuildertools.if_.a.b(button)) {
                            try {
                                val logger = com.raltevo.android.vhbuildertools.me.q(context, null)
                                val eventName = button.I
                                if (i0.c()) {
                                    logger.a.f(eventName, null)
                                }
                            } catch (th: Throwable) {
                                com.raltevo.android.vhbuildertools.if_.a.a(button, th)
                            }
                        }
                        val listener = button.K
                        // K takes priority and J is used only when K is null, so at most one of
                        // them receives the click.
                        if (listener != null) {
                            listener.onClick(view)
                        } else {
                            val listener2 = button.J
                            listener2?.onClick(view)
                        }
                    } catch (th2: Throwable) {
                        com.raltevo.android.vhbuildertools.if_.a.a(com.raltevo.android.vhbuildertools.le.m::class.java, th2)
                    }
                }
            }
            13 -> {
                (target as LambdaDispatcher0).invoke()
            }
            14 -> {
                (target as ActionItemHolder).onClick.invoke()
            }
            15 -> {
                (target as LinkItemHolder).onClick.invoke()
            }
            16 -> {
                val listener = (target as CardItemHolder).cardListener
                listener?.onCardClicked()
            }
            17 -> {
                // The order is fixed: the stored list is emptied, then the view's items are
                // cleared, then onRecentSearchesCleared runs, the fade starts, and the analytics
                // event is sent last.
                val context = view.context
                val recentSearchesView = target as RecentSearchesView
                // Stored recent searches are replaced by an empty list
                RecentSearchesStorage.save(context, ArrayList())
                recentSearchesView.clearItems()
                val onCleared = recentSearchesView.onRecentSearchesCleared
                if (onCleared != null) {
                    onCleared.invoke()
                }
                // The animator counts from 1.0 down to 0.0 over 400 ms with deceleration. Its
                // updates go to AnimatorUpdateDispatcher with code 5, and FadeOutAnimatorListener
                // is attached as its listener; both are bound to the same view.
                val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
                animator.duration = 400L
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener(AnimatorUpdateDispatcher(recentSearchesView, 5))
                animator.addListener(FadeOutAnimatorListener(recentSearchesView))
                animator.start()
                // This event is sent on every click, even when there were no recent searches to
                // clear.
                val event = AnalyticsEvent("recent_search_clear")
                AnalyticsTracker.getInstance().trackEvent(event)
            }
            18 -> {
                val dialog = target as DeviceAuthDialog
                dialog.F0()
            }
            19 -> {
                TFActivity.a(target as TFActivity, view)
            }
            20 -> {
                val e1 = target as com.raltevo.android.vhbuildertools.of.e
                // The call to a() uses the same guard as action 12. It is skipped when if_.a.b is
                // true for the class, and any Throwable goes to if_.a.a.
                if (!com.raltevo.android.vhbuildertools.if_.a.b(com.raltevo.android.vhbuildertools.of.e::class.java)) {
                    try {
                        e1.a()
                    } catch (th: Throwable) {
                        com.raltevo.android.vhbuildertools.if_.a.a(com.raltevo.android.vhbuildertools.of.e::class.java, th)
                    }
                }
            }
            21 -> {
                (target as OptionHeaderHolder).onClick.invoke()
            }
            22 -> {
                (target as OptionItemHolder).onClick.invoke()
            }
            23 -> {
                (target as UrlWebViewActivity).onBackPressed()
            }
            24 -> {
                PlayerControlView.a(target as PlayerControlView)
            }
            25 -> {
                val settingsHolder = target as PlayerControlView.d
                val selectedPosition = settingsHolder.d()
                val playerControlView = settingsHolder.`this$0`
                val anchorView = playerControlView.f0
                // Item 0 passes M and item 1 passes O to c together with anchor f0. Any other
                // index dismisses P. For items 0 and 1 the !! throws NullPointerException if f0 is
                // null.
                if (selectedPosition == 0) {
                    playerControlView.c(playerControlView.M, anchorView!!)
                } else if (selectedPosition == 1) {
                    playerControlView.c(playerControlView.O, anchorView!!)
                } else {
                    playerControlView.P.dismiss()
                }
            }
            26 -> {
                val layoutManager = target as p
                // g() runs first for every view. The clicked view's id then decides whether q or r
                // is started; any other id starts neither.
                layoutManager.g()
                if (view.id == com.raltevo.android.vhbuildertools.r7.z.exo_overflow_show) {
                    layoutManager.q.start()
                } else if (view.id == com.raltevo.android.vhbuildertools.r7.z.exo_overflow_hide) {
                    layoutManager.r.start()
                }
            }
            27 -> {
                // The ADD_NEW_CARD tracking event is sent before the listener is called, so it is
                // recorded even if onAddNewCard throws.
                AnalyticsTracker.getInstance().track(TrackingEvent.PaymentCardClick(TrackingEvent.PaymentCardClick.Type.ADD_NEW_CARD))
                (target as AddNewCardListener).onAddNewCard()
            }
            28 -> {
                val holder = target as AccordionItemHolder
                val visibility = holder.binding.content.visibility
                val binding = holder.binding
                // Only VISIBLE counts as open, so both INVISIBLE and GONE content becomes visible
                // on click. The icon shows minus while open and plus while closed.
                if (visibility == View.VISIBLE) {
                    binding.content.visibility = View.GONE
                    binding.toggleIcon.setImageResource(DrawableRes.ic_plus_black)
                } else {
                    binding.content.visibility = View.VISIBLE
                    binding.toggleIcon.setImageResource(DrawableRes.ic_minus_black)
                }
            }
            else -> {
                // Every action outside 0 to 28 reaches this branch. The target must then be a
                // MainActivity, or the cast fails.
                AppUpgradeActivity.Companion.openInStore(target as MainActivity)
            }
        }
    }
}
