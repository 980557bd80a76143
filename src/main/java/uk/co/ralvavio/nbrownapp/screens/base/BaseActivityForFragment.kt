/*
 * Base activity for screens that host fragments. It reacts to API failures by finishing or going
 * back, shows snackbars through CustomSnackbar, and sets the toolbar's navigation icon for the
 * current navigation route. Every snackbar path first returns early when ComposeResources.isActive
 * is false for the activity. It then shows nothing while SnackbarGate.isBlocked is true. The
 * instance method resolves a SnackbarMessage's text, while the companion helpers take a raw string
 * or a SnackMessageEnum whose resources are resolved against the given activity. setupNavigation
 * reads the navController's current route, so its result depends on where navigation currently is.
 */
package uk.co.ralvavio.nbrownapp.screens.base

import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.common.SnackMessageEnum
import com.raltevo.android.vhbuildertools.common.SnackbarGate
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.model.ApiFailure
import com.raltevo.android.vhbuildertools.model.SnackbarMessage
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.NavigationUtils
import com.raltevo.android.vhbuildertools.snackbar.CustomSnackbar
import com.raltevo.android.vhbuildertools.snackbar.ResourceText
import com.raltevo.android.vhbuildertools.ui.ComposeResources
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Subclass of the [BaseActivity] responsible to handle the process of utility methods and fragment communication
 */
abstract class BaseActivityForFragment : BaseActivity() {

    var isProcessing: Boolean = false

    private val dependencies = FeatureFlags.create()

    /**
     * shouldFinish is checked before shouldGoBack, so a failure asking for both only finishes the
     * activity; when neither holds, nothing happens.
     */
    fun handleApiFailure(apiFailObject: ApiFailure) {
        when {
            apiFailObject.shouldFinish() -> finish()
            apiFailObject.shouldGoBack() -> onBackPressed()
        }
    }

    fun showSnackbarMessage(snackbarMessage: SnackbarMessage) {
        if (!ComposeResources.isActive(this)) return
        if (!SnackbarGate.isBlocked) {
            // The text is resolved against this activity, and the message's own duration is passed
            // through unchanged.
            val message = snackbarMessage.text.resolve(this)
            CustomSnackbar(contentView, message, snackbarMessage.duration).show()
        }
    }

    fun setupNavigation() {
        // With no current destination the route becomes an empty string, which matches none of the
        // routes below, so only configureToolbarNavigation runs.
        val currentRoute = navController.currentDestination?.route.orEmpty()

        // On both confirmation routes the back arrow becomes a close icon whose click finishes the
        // activity instead of navigating back. The lookup is null-safe, so a layout without
        // R.id.toolbar skips this.
        if (currentRoute == NavigationUtils.toRoute(AppRoute.CHECKOUT_ORDER_CONFIRMATION) ||
            currentRoute == NavigationUtils.toRoute(AppRoute.MAKE_A_PAYMENT_CONFIRMATION)
        ) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar?.setNavigationIcon(R.drawable.ic_close_black)
            toolbar?.setNavigationContentDescription(getString(R.string.close))
            toolbar?.setNavigationOnClickListener { finish() }
        }
        // This check is independent of the one above, so on confirmation routes
        // configureToolbarNavigation still runs after the close icon has been set.
        if (currentRoute == NavigationUtils.toRoute(AppRoute.CHECKOUT_DELIVERY)) {
            clearNavigationIcon()
        } else {
            configureToolbarNavigation()
        }
    }

    companion object {
        /**
         * Passed as the duration by showSnackbar, giving the value 0.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Method to show a [CustomSnackbar]
         * @param fragment the activity showing the snackbar
         * @param snackbarMessage the message to be displayed
         */
        fun showSnackbar(fragment: BaseActivityForFragment, snackbarMessage: String) {
            // Takes any BaseActivityForFragment and uses its contentView as the anchor.
            if (!ComposeResources.isActive(fragment)) return
            if (!SnackbarGate.isBlocked) {
                CustomSnackbar(
                    anchor = fragment.contentView,
                    text = snackbarMessage,
                    duration = DEFAULT_VALUE
                ).show()
            }
        }

        /**
         * Method to show a [CustomSnackbar] with an action
         * @param snackMessage the message to be displayed
         * @param actionMessage the text of the action
         * @param function the action to run
         */
        fun showSnackbarWithAction(activity: MainActivity, snackMessage: String, actionMessage: String, function: (() -> Unit)?) {
            // Unlike the other helpers, this one only accepts a MainActivity.
            if (!ComposeResources.isActive(activity)) return
            if (!SnackbarGate.isBlocked) {
                // Passes duration -1 rather than DEFAULT_VALUE, plus the caller's action, which
                // may be null.
                CustomSnackbar(
                    anchor = activity.contentView,
                    text = snackMessage,
                    duration = -1,
                    actionText = actionMessage,
                    action = function
                ).show()
            }
        }

        /**
         * Message and action text both come from the enum's resource ids, and the action defaults
         * to null when the caller passes none.
         */
        fun showSnackMessage(
            fragment: BaseActivityForFragment,
            snackMessageEnum: SnackMessageEnum,
            function: (() -> Unit)? = null
        ) {
            if (!ComposeResources.isActive(fragment)) return
            if (!SnackbarGate.isBlocked) {
                val message = ResourceText(snackMessageEnum.messageRes).resolve(fragment)
                // A null resolution of the action resource becomes an empty string, so
                // CustomSnackbar always receives non-null action text.
                val actionText = ResourceText(snackMessageEnum.actionRes).resolve(fragment) ?: ""
                CustomSnackbar(
                    anchor = fragment.contentView,
                    text = message,
                    duration = -1,
                    action = function,
                    actionText = actionText
                ).show()
            }
        }
    }

}
