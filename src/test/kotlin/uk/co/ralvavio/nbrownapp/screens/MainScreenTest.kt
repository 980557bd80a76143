/*
 * Covers the main screen's offline start and how navigation routes embed their argument. The
 * offline test starts with no usable network and expects the network error bar. It then reports a
 * network with internet capability and clicks Retry, after which the bar must be gone. The route
 * test checks both the pattern form of a route and the form that carries a JSON argument.
 */
package uk.co.ralvavio.nbrownapp.screens

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Pre-order search: returns the view itself when it matches, otherwise the first match among
     * its children, taken in order.
     */
    private fun find(view: View, predicate: (View) -> Boolean): View? = when {
        predicate(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), predicate) }
        else -> null
    }

    private fun errorBar(activity: MainActivity) =
        find(activity.contentView) { it is TextView && it.text.toString() == ErrorType.NETWORK_ERROR.message }

    @Test
    fun offlineStartupOffersARetryThatChecksAgain() {
        val defaults = MainApplication.getInstance().remoteConfigDefaults
        while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Loading has finished and the error bar is shown, because at this point no network with
        // internet capability is reported.
        assertEquals(false, activity.factory.isLoading.value)
        assertNotNull(errorBar(activity))

        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network internet capability, so the connectivity check that Retry
        // triggers now succeeds.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        (find(activity.contentView) { it is Button && it.text == activity.getString(uk.co.ralvavio.nbrownapp.R.string.retry) } as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(errorBar(activity))
        assertEquals(true, activity.connectivityState.isConnected)
    }

    @Test
    fun routesCarryTheirArgumentAsEncodedJson() {
        // toRoute gives the pattern with an {args} placeholder, while toRouteWithArgument fills
        // that place with the map as JSON.
        assertEquals("pdp/{args}", AppRoute.PDP_COMPOSE.toRoute())
        val route = AppRoute.PLP_COMPOSE.toRouteWithArgument(mapOf("title" to "50% off"))
        assertEquals("plp", route.substringBefore('/'))
        // After one Uri.decode the JSON still shows the percent sign as %25 while the space is
        // plain, so the percent sign is escaped once more than the rest of the JSON.
        assertEquals("{\"title\":\"50%25 off\"}", Uri.decode(route.substringAfter('/')))
    }
}
