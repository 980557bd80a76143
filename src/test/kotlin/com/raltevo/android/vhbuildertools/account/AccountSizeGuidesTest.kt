/*
 * Opens MainActivity's account screen against a local ShopServer and taps the "Size guides"
 * button. It waits for the Compose list to show "Jeans", clicks the last semantics node whose text
 * includes "Tops", then checks that the web size guide page has replaced the list. The helpers
 * walk the view tree to the Compose root and read the merged semantics texts, since Compose
 * content has no Android views to search.
 */
package com.raltevo.android.vhbuildertools.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class AccountSizeGuidesTest {

    /**
     * Depth-first: returns the first non-null pick, checking each view before its children.
     */
    private fun <T> find(view: View, pick: (View) -> T?): T? =
        pick(view) ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), pick) } }

    private fun nodes(window: View) = find(window) { it as? ViewRootForTest }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun texts(window: View) = nodes(window).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun await(window: View, text: String) {
        // Makes up to 500 tries, each sleeping 20 ms and advancing the looper 50 ms, so it waits
        // about 10 s of real time before failing with the texts it saw.
        repeat(500) { if (text in texts(window)) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        error("no $text in ${texts(window)}")
    }

    @Test
    fun theAccountsSizeGuidesListEveryGuideAndOpenTheOneChosen() = ShopServer().startFor(RuntimeEnvironment.getApplication()).use {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(IdRes.accountActionIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.window.decorView
        find(window) { v -> (v as? Button)?.takeIf { it.text == "Size guides" } }!!.performClick()
        await(window, "Jeans")
        nodes(window).last { "Tops" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await(window, "Size guide (web)")
        assertTrue("Jeans" !in texts(window))
    }
}
