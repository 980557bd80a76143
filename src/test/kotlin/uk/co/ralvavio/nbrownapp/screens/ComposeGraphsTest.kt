/*
 * Exercises screens built with Compose by reading their merged semantics tree rather than their
 * views. It covers the onboarding shown on a first launch and the debug tools screen with its
 * sheet. The helpers find the Compose root under a window, look up a node by its exact text and
 * invoke its click action. They idle the main looper for one second of looper time before each
 * lookup and after each click, so composition and navigation settle.
 */
package uk.co.ralvavio.nbrownapp.screens

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.debug.feature.DebugUtilsActivity
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

@RunWith(RobolectricTestRunner::class)
class ComposeGraphsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth-first walk that returns the first ViewRootForTest found, or null if the tree holds
     * none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    // The node on screen showing this text, merged with the button it may be in.
    private fun node(window: View, text: String): SemanticsNode? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // getAllSemanticsNodes(true) uses the merged tree, so a button's text sits on the button
        // node itself, which also carries the OnClick action that click invokes.
        return composeRoot(window)!!.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    private fun node(activity: Activity, text: String) = node(activity.window.decorView, text)

    private fun click(activity: Activity, text: String) {
        // Invokes the click action directly instead of simulating a touch. It throws if no node
        // has the text or the node has no action.
        node(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun onboardingShowsWhenDueAndItsEndIsRecordedBeforeTheMainScreen() {
        // A launcher intent on a fresh app, with no onboarding recorded yet, makes startup hand
        // over to onboarding.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(startup).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        // The page indicator is onboarding_page formatted as page 1 of 3, so two Next clicks reach
        // the last page, where Done ends the flow.
        assertNotNull(node(onboarding, app.getString(R.string.onboarding_page, 1, 3)))
        click(onboarding, app.getString(R.string.onboarding_next))
        click(onboarding, app.getString(R.string.onboarding_next))
        click(onboarding, app.getString(R.string.onboarding_done))
        val prefs = app.getSharedPreferences("prefs_onboarding", Activity.MODE_PRIVATE)
        // Done stores has_completed_onboarding, starts the main screen and finishes onboarding.
        assertTrue(prefs.getBoolean("has_completed_onboarding", false))
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun debugToolsOpenAtTheirStartScreenWhichOpensTheSheet() {
        val debug = Robolectric.buildActivity(DebugUtilsActivity::class.java).setup().get()
        assertNotNull(node(debug, app.getString(R.string.debug_title)))
        click(debug, app.getString(R.string.debug_open_sheet))
        // The sheet opens in a dialog, which is a separate window, so it is searched from the
        // latest dialog's decor view rather than the activity's.
        assertNotNull(node(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.debug_sheet_title)))
    }
}
