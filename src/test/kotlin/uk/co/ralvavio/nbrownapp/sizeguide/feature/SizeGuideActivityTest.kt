/*
 * Robolectric test of the Compose size guide screen against a local ShopServer. root finds the
 * Compose host in the window's view tree, nodes reads its merged semantics nodes, and texts
 * flattens their Text values. await polls those texts while advancing the main looper. The test
 * waits for the guide list, clicks the Tops guide through its semantics action and checks its
 * table. Back returns to the list, and a second back finishes the activity.
 */
package uk.co.ralvavio.nbrownapp.sizeguide.feature

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class SizeGuideActivityTest {

    /**
     * Depth-first search in child order; returns the first ViewRootForTest found, or null if none.
     */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * true asks for the merged tree, so a clickable item carries the texts of its children.
     */
    private fun nodes(window: View) = root(window)!!.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(window: View) = nodes(window).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // Waits until the window shows these texts and none of the others.
    private fun await(window: View, shown: List<String>, gone: List<String> = emptyList()) {
        // Up to 500 rounds of a real 20 ms sleep for loading threads plus 50 ms of main-looper
        // time; on timeout the error lists the texts on screen.
        repeat(500) {
            if (texts(window).let { t -> t.containsAll(shown) && gone.none { it in t } }) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        error("not $shown without $gone in ${texts(window)}")
    }

    @Test
    fun loadingGivesWayToTheGuidesAndAGuideGoesBackToThem() = ShopServer().startFor(RuntimeEnvironment.getApplication()).use {
        val intent = Intent(RuntimeEnvironment.getApplication(), SizeGuideActivity::class.java).putExtra("sku", "100001")
        val activity = Robolectric.buildActivity(SizeGuideActivity::class.java, intent).setup().get()
        val window = activity.window.decorView
        // The activity's own view model (Hilt's, from the app's component) loads the product's guides too.
        val loaded = activity.viewModel.b
        // The guides of the product (its category's, in the stand-in's sizeguides.json), then the one chosen.
        await(window, listOf("Tops"), listOf("Bust"))
        // Takes the last node that has a click action and whose text is exactly Tops, then invokes
        // that action directly.
        nodes(window).last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Tops") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await(window, listOf("Tops", "Bust", "84"))
        // The loaded state holds only the sg-tops guide.
        assertEquals(listOf("sg-tops"), loaded.value.guides.map { it.id })

        activity.onBackPressedDispatcher.onBackPressed()
        await(window, listOf("Tops"), listOf("Bust"))
        // Loading left the back stack: back from the guides closes the size guide.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
