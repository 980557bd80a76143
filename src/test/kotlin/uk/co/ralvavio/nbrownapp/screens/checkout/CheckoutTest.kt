/*
 * Robolectric tests of the checkout screen against a local ShopServer. Each test starts the server
 * with startFor(app).use, so it is closed when the test body ends. ConfigRepository, FeatureFlags
 * and CartRepository are singletons that outlive a test, so open() resets them before building the
 * activity. open() drives the lifecycle step by step so appConfig can be marked initialised right
 * after create, then waits for the server's delivery options. toPayment moves on to the payment
 * fragment. The tests cover the delivery subtitle, a cancelled Google Pay payment, a card order,
 * state restoration and a changed postcode.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.wallet.PaymentsClient
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.checkout.CheckoutFragment
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.navigation.ActivityLauncherHolder
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.SignIn

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private val app = RuntimeEnvironment.getApplication()
    private val shop = ShopServer()
    private val cart = CartRepository.getInstance()

    private fun waitFor(done: () -> Boolean) {
        // Up to 1500 rounds, each a real 20 ms sleep for background threads plus 20 ms of
        // main-looper time for what they post, so about 30 s before "timed out". done is checked
        // before the first wait, so an already-true condition returns at once.
        repeat(1500) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        error("timed out")
    }

    // Checkout of two shirts after a completed startup, once the server's delivery options are in.
    private fun open(): ActivityController<CheckoutActivity> {
        ConfigRepository.getInstance(app).configReady.value = true
        FeatureFlags.getInstance().flags.value = emptyMap()
        cart.checkoutCart.value = null
        cart.deliveryOptions = emptyList()
        // Puts two of item 100001 in the server's bag; later tests assert this count of 2.
        shop.state.bag["100001"] = 2
        // An initialised app, as after the startup screen (else the checkout forwards to it and finishes).
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        // Waiting for both non-empty delivery options and !isProcessing means every test starts
        // with options loaded and the screen idle.
        return controller.start().postCreate(null).resume().visible().also { waitFor { cart.deliveryOptions.isNotEmpty() && !it.get().isProcessing } }
    }

    private fun CheckoutActivity.toPayment(): CheckoutFragment {
        (getCurrentFragment()!!.requireView() as ViewGroup).children.filterIsInstance<Button>().last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the click did not land on a CheckoutFragment.
        return getCurrentFragment() as CheckoutFragment
    }

    @Test
    fun deliverySubtitleIsTheNextDayAndCutOffForExpressAndTheDaysForStandard() = shop.startFor(app).use {
        val activity = open().get()
        // The weekday name, two-digit day and short month in English, built the way the subtitle
        // shows it whatever the device locale.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEEE dd MMM", Locale.ENGLISH))
        // The express case has no option: the cut-off "2200" is shown as "10PM" after tomorrow's
        // date.
        assertEquals("Delivered $tomorrow if ordered by 10PM", activity.getDeliverySubtitle(true, null, "2200", false))
        // The standard case takes its text from the first delivery option the server sent.
        assertEquals("Delivered within 3 to 5 working days (3-5 working days)", activity.getDeliverySubtitle(false, cart.deliveryOptions[0], null, false))
    }

    @Test
    fun googlePayCancelledLeavesTheOrderUnplaced() = shop.startFor(app).use {
        // With no answer set, the Google Pay request ends as a cancellation, as the assertions
        // below show.
        PaymentsClient.answer = null
        val activity = open().get()
        val payment = activity.toPayment()
        payment.binding.content.googlePayLayout.googlePayButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's snackbar says so.
        val shown = generateSequence(listOf<View>(activity.contentView)) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue("Google Pay payment cancelled" in shown)
        assertTrue(payment.binding.content.googlePayLayout.googlePayButton.isClickable)
        // The server's bag still holds both shirts, so no order was placed.
        assertEquals(2, shop.state.bag["100001"])
        assertTrue(activity.getCurrentFragment() is CheckoutFragment)
    }

    @Test
    fun aCardOrderReachesTheConfirmationAndEmptiesTheBag() = shop.startFor(app).use {
        val activity = open().get()
        val payment = activity.toPayment()
        // Direct EditText children in layout order: the first takes the card number, the second
        // the expiry.
        val fields = (payment.requireView() as ViewGroup).children.filterIsInstance<EditText>().toList()
        fields[0].setText("4111 1111 1111 1111")
        fields[1].setText("12/39")
        payment.binding.content.footer.button.performClick()
        waitFor { activity.getCurrentFragment() is OrderConfirmationFragment }
        assertTrue(shop.state.bag.isEmpty())
        // The bag list becomes an empty list, not null.
        assertEquals(emptyList<Any>(), cart.bagList.value)
    }

    @Test
    fun checkoutStateSurvivesRecreation() = shop.startFor(app).use {
        val state = Bundle()
        // The bundle captures the first activity's state; the repository values are then cleared
        // so the check shows they come back from the bundle alone.
        open().saveInstanceState(state)
        val total = cart.checkoutCart.value!!.total
        cart.checkoutCart.value = null
        cart.bagList.value = null
        Robolectric.buildActivity(CheckoutActivity::class.java).create(state)
        assertEquals(total, cart.checkoutCart.value?.total)
        // single() fails unless there is exactly one bag line; its quantity of 2 comes from
        // open().
        assertEquals(2, cart.bagList.value?.single()?.quantity)
    }

    // The signed-in account's address (accounts.json) until another postcode comes: then addresses.json's first there.
    @Test
    fun resultThreeThousandAndOneSetsTheNewPostCodeAndItsAddress() = shop.startFor(app).use {
        // Signing in before opening makes the delivery address the account's.
        SignIn.signIn()
        val activity = open().get()
        assertEquals("14 Market Street, Manchester, M1 1AE", cart.getDeliveryAddressText(false))
        val request = Intent(activity, CheckoutActivity::class.java)
        // Launching through the holder's launcher records the request, so receiveResult below can
        // deliver to that launcher's callback.
        ActivityLauncherHolder.launcher!!.launch(request)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("EXTRA_REQUEST_CODE", 3001).putExtra("NEW_POST_CODE", "M20 6AA"))
        // The new address arrives asynchronously after the postcode change, hence the wait.
        waitFor { cart.defaultPostCode == "M20 6AA" }
        assertEquals("Corner Books, 2 High Street, Didsbury, Manchester, M20 6AA", cart.getDeliveryAddressText(false))
    }
}
