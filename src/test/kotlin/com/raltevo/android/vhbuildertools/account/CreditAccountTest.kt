/*
 * Runs the account and payment screens against a local ShopServer under Robolectric, polling the
 * main looper until asynchronous loads land. One test checks the order of the payment page's
 * choices: balance text, pay in full, minimum, then another amount. One signs in as a given user
 * with a recorded £20.25 payment and checks the account's three credit lines. One signs out and
 * checks for the unavailable message, an empty price line, and exactly two balance requests, both
 * carrying anonymous tokens.
 */
package com.raltevo.android.vhbuildertools.account

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import java.time.Duration
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.AccountService
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.SignIn
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

@RunWith(RobolectricTestRunner::class)
class CreditAccountTest {

    /**
     * Polls up to 1500 times, each time sleeping 10 ms and advancing the looper 20 ms, for about
     * 15 s of real time. On timeout it returns quietly and leaves the assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 1500
        while (!done() && tries-- > 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @Test
    fun makeAPaymentRanksPayingInFullThenTheMinimumThenAnotherAmount() = ShopServer().startFor(RuntimeEnvironment.getApplication()).use {
        SignIn.signIn()
        val controller = Robolectric.buildActivity(NativeMakeAPaymentActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        waitFor { activity.findViewById<Button>(R.id.payment_full_button)?.text?.isNotEmpty() == true }
        // The buttons' shared parent holds all the choices, so comparing its child ids checks
        // their on-screen order.
        val choices = activity.findViewById<Button>(R.id.payment_full_button).parent as ViewGroup
        assertEquals(listOf(R.id.payment_balance_text, R.id.payment_full_button, R.id.payment_minimum_button, R.id.payment_other_button),
            (0 until choices.childCount).map { choices.getChildAt(it).id })
    }

    private fun openAccount(): (Int) -> String {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(IdRes.accountActionIcon).performClick()
        // Reads a TextView's text on each call and gives "" when the view is missing or empty, so
        // waitFor can poll it.
        return { id: Int -> activity.findViewById<TextView>(id)?.text?.toString().orEmpty() }
    }

    @Test
    fun signedInTheAccountsCreditRowShowsThatUsersBalanceSummaryAndLastPayment() = ShopServer().let { shop ->
        shop.startFor(RuntimeEnvironment.getApplication()).use {
            // shop.user is set only around SignIn.signIn and is cleared even if sign-in throws.
            System.setProperty("shop.user", "sam.lee@example.com")
            try { SignIn.signIn() } finally { System.clearProperty("shop.user") }
            shop.state.payments.add(AccountService.Payment("sam.lee@example.com", 20.25, "CARD", "P000001", "tt-1"))
            val text = openAccount()
            // The three loaders answer in any order; each fills its own line.
            waitFor { listOf(R.id.product_info_subtitle, R.id.product_info_price, R.id.product_info_badge).all { text(it).isNotEmpty() } }
            assertEquals("Sam Lee: balance £59.75", text(R.id.product_info_subtitle))
            assertEquals("1 payments, £20.25 paid", text(R.id.product_info_price))
            assertEquals("Last payment £20.25 (P000001)", text(R.id.product_info_badge))
        }
    }

    @Test
    fun signedOutTheAccountCallIsRefusedAndNoCreditAccountShows() = ShopServer().let { shop ->
        shop.startFor(RuntimeEnvironment.getApplication()).use { server ->
            AppAuthHelper.getInstance(RuntimeEnvironment.getApplication()).clear()
            val text = openAccount()
            waitFor { text(R.id.product_info_subtitle).isNotEmpty() }
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.credit_account_unavailable), text(R.id.product_info_subtitle))
            assertEquals("", text(R.id.product_info_price))
            // Drains every request the server recorded and keeps only those for the balance path.
            val balance = List(server.requestCount) { server.takeRequest() }.filter { it.url.encodedPath == "/account/balance" }
            // Refused with the anonymous token, then with a renewed one.
            assertEquals(2, balance.size)
            // Every Authorization header must carry a token the shop issued as anonymous.
            assertTrue(balance.all { it.headers["Authorization"]!!.removePrefix("Bearer ") in shop.state.anonymousTokens })
        }
    }
}
