/*
 * Drives two flows end to end under Robolectric against a local ShopServer, which each test starts
 * with startFor and closes through use. The first looks up an address by postcode and returns it
 * to the caller. The second pays part of the balance by card. Screens load asynchronously, so
 * every interaction goes through waitFor, which polls a condition while advancing the main looper.
 * The payment test signs in first and then reads the server's recorded state to check what was
 * actually paid.
 */
package uk.co.ralvavio.nbrownapp.screens

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.SignIn
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

@RunWith(RobolectricTestRunner::class)
class AddressAndPaymentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val shop = ShopServer()

    /**
     * Polls done up to 1500 times. Between checks it sleeps 10 ms of real time, so work on other
     * threads can progress, and advances the main looper by 20 ms, so posted UI work runs. That
     * gives roughly 15 s of real waiting before it throws.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1500) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        error("timed out")
    }

    /**
     * Marks the app initialised after create but before start and resume. Without this the screen
     * forwards itself to startup and finishes, as BaseActivityTest shows for an uninitialised app.
     */
    private fun <T : BaseActivity> open(cls: Class<T>): T {
        val controller = Robolectric.buildActivity(cls).create()
        controller.get().appConfig.setAppInitialized()
        return controller.start().resume().visible().get()
    }

    /**
     * Waits until the button exists and has a listener, because a click made before the screen
     * binds one would do nothing.
     */
    private fun BaseActivity.click(id: Int) {
        waitFor { findViewById<Button>(id)?.hasOnClickListeners() == true }
        findViewById<Button>(id).performClick()
    }

    /**
     * The lowercase query comes back as "M1 1AE", so the returned postcode is normalised. The
     * first list holds one postcode match, and clicking it replaces that list with three
     * addresses, of which the third is chosen.
     */
    @Test
    fun lookupFindsAPostcodeThenAnAddressThatFillsTheFormAndGoesBack() = shop.startFor(app).use {
        val activity = open(AddressActivity::class.java)
        activity.findViewById<EditText>(R.id.address_search_input).setText("m1 1ae")
        activity.click(R.id.address_find_button)
        val results = activity.findViewById<LinearLayout>(R.id.address_results)
        waitFor { results.childCount == 1 }
        results.getChildAt(0).performClick()
        waitFor { results.childCount == 3 }
        results.getChildAt(2).performClick()
        waitFor { activity.findViewById<EditText>(R.id.address_postcode_input)?.text?.isNotEmpty() == true }
        assertEquals("Flat 3, Rose Court", activity.findViewById<EditText>(R.id.address_line1_input).text.toString())
        activity.click(R.id.address_use_button)
        // The caller gets RESULT_OK with request code 3001, the normalised postcode and the whole
        // address as one serialized BillingAddress.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3001, result.getIntExtra("EXTRA_REQUEST_CODE", 0))
        assertEquals("M1 1AE", result.getStringExtra("NEW_POST_CODE"))
        assertEquals(BillingAddress("Flat 3, Rose Court", "16 Market Street", "Manchester", "Greater Manchester", "GB", "M1 1AE"),
            result.getSerializableExtra(AddressActivity.EXTRA_ADDRESS))
    }

    /**
     * The allowed range ends at the balance of £245.50, so 300 is refused on the field itself.
     * Then 20.25 passes and leaves 245.50 − 20.25 = 225.25, the balance the confirmation text must
     * report.
     */
    @Test
    fun anotherAmountWithinTheBalanceIsPaidByCardAndConfirmed() = shop.startFor(app).use {
        SignIn.signIn()
        val activity = open(NativeMakeAPaymentActivity::class.java)
        activity.click(R.id.payment_other_button)
        waitFor { activity.findViewById<EditText>(R.id.payment_amount_input) != null }
        val amount = activity.findViewById<EditText>(R.id.payment_amount_input)
        amount.setText("300")
        activity.click(R.id.payment_continue_button)
        assertEquals("Enter an amount from £0.01 to £245.50", amount.error)
        amount.setText("20.25")
        activity.click(R.id.payment_continue_button)
        waitFor { activity.findViewById<EditText>(R.id.payment_card_number_input) != null }
        // An expired card is refused by the tokenizer and nothing is paid.
        activity.findViewById<EditText>(R.id.payment_card_number_input).setText("4111 1111 1111 1111")
        activity.findViewById<EditText>(R.id.payment_card_expiry_input).setText("01/20")
        activity.click(R.id.payment_card_button)
        val error = activity.findViewById<TextView>(R.id.payment_card_error_text)
        waitFor { error.text.isNotEmpty() }
        assertEquals("The card was refused: card expired", error.text.toString())
        assertEquals(emptyList<Any>(), shop.state.payments)
        activity.findViewById<EditText>(R.id.payment_card_expiry_input).setText("12/39")
        activity.click(R.id.payment_card_button)
        // Success is detected when the nav graph reaches the confirmation route, matched by its
        // pattern with the {args} placeholder.
        waitFor { activity.navController.currentDestination?.route == "make_a_payment_confirmation/{args}" }
        // Exactly one payment of 20.25 is on record, so the refused attempt added nothing and the
        // second attempt was recorded once.
        assertEquals(listOf(20.25), shop.state.payments.map { it.amount })
        // The confirmation page, once it is the one shown (the payment screen may still be leaving).
        val page = { activity.currentNavHost.childFragmentManager.primaryNavigationFragment?.view as? ViewGroup }
        // Matches only the tail of the second child's text, which holds the payment reference and
        // the new balance of £225.25.
        waitFor { (page()?.getChildAt(1) as? TextView)?.text?.contains("reference P000001). Your balance is now £225.25.") == true }
    }
}
