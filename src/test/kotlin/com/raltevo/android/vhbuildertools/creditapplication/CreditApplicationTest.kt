/*
 * Drives the Compose credit application screen through its semantics tree rather than through its
 * views. root walks the view hierarchy depth first to the first Compose root, and texts gathers a
 * node's text and editable text. node polls up to 500 times, sleeping 20 ms and advancing the
 * looper 50 ms each round, until a node's text starts with the wanted string. click and type then
 * invoke that node's OnClick or SetText action. A window is passed as a function, so the address
 * sheet, a dialog that appears later, is looked up afresh on every poll.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.R

@RunWith(RobolectricTestRunner::class)
class CreditApplicationTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Labels and shown text come from Text and a field's typed value from EditableText, so both
     * are searched.
     */
    private fun texts(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + n.config.getOrNull(SemanticsProperties.EditableText)).map { it.toString() }

    // The window's node showing (or labelled) this text, once it shows; waits for the stand-in.
    private fun node(window: () -> View?, text: String): SemanticsNode {
        repeat(500) {
            // startsWith lets a caller pass only a prefix, such as the start of the approval
            // message.
            window()?.let(::root)?.semanticsOwner?.getAllSemanticsNodes(true)?.firstOrNull { n -> texts(n).any { it.startsWith(text) } }?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        error("no $text")
    }

    /**
     * The !! fails the test if the found node has no click action.
     */
    private fun click(window: () -> View?, text: String) = node(window, text).config[SemanticsActions.OnClick].action!!.invoke()
    private fun type(window: () -> View?, label: String, value: String) = node(window, label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    /**
     * Expected texts are formatted from the same string resources and arguments, so they follow
     * any change to the resources.
     */
    private fun s(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun open(): () -> View? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CreditApplicationFragment()).commitNow()
        return { activity.window.decorView }
    }

    @Test
    fun anApplicationReachesItsDecision(): Unit = ShopServer().startFor(app).use {
        val window = open()
        type(window, s(R.string.credit_first_name), "Ann")
        type(window, s(R.string.credit_last_name), "Lee")
        type(window, s(R.string.credit_date_of_birth), "1990-02-03")
        type(window, s(R.string.credit_annual_income), "25000")
        click(window, s(R.string.credit_find_address))
        // The address sheet is a dialog window, so it is found through the most recently shown
        // dialog.
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        type(sheet, s(R.string.credit_postcode), "m11ae")
        click(sheet, s(R.string.credit_search))
        click(sheet, "14 Market Street")
        click(window, s(R.string.credit_check))
        // Waiting for the offer text built from the typed name and the offered figures blocks
        // until the check's answer is on screen.
        node(window, s(R.string.credit_offer, "Ann Lee", 2500, 29.9))
        click(window, s(R.string.credit_continue))
        click(window, s(R.string.credit_submit))
        // Only the prefix is matched, because the account reference follows it.
        node(window, "Approved: account CA")
        Unit
    }

    @Test
    fun theAddressSheetReturnsTheAddressTypedIn() {
        val window = open()
        click(window, s(R.string.credit_find_address))
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        click(sheet, s(R.string.credit_enter_manually))
        type(sheet, s(R.string.credit_address_line), "9 Oak Road")
        type(sheet, s(R.string.credit_town), "York")
        type(sheet, s(R.string.credit_postcode), "YO1 7HH")
        click(sheet, s(R.string.credit_use_address))
        // The main screen must show the chosen address formatted from the three typed fields.
        node(window, s(R.string.credit_address, "9 Oak Road", "York", "YO1 7HH"))
    }

    @Test
    fun stepThreeRefusesArgsWithoutTheCustomerName() {
        // An empty Bundle must fail with the message for the missing customerName argument.
        val e = assertThrows(RuntimeException::class.java) { CreditApplicationStepThreeScreenDestination.argsFrom(Bundle()) }
        assertEquals("'customerName' argument is mandatory, but was not present!", e.message)
    }
}
