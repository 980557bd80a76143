/*
 * Renders AsyncImage in a Robolectric ComposeView against a MockWebServer that answers 404, then
 * reads the Compose semantics tree. The check is that only the content description remains and
 * that no progress indicator is shown. Looper idling is interleaved with real sleeps because the
 * image request runs off the main looper.
 */
package com.raltevo.android.vhbuildertools.qa0

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import java.time.Duration
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AsyncImageTest {

    /**
     * Depth-first search of the view tree for the first view implementing RootForTest, which owns
     * the semantics tree; returns null if none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun aRefusedImageShowsItsPlaceholderWithNoIndicator() = MockWebServer().use { server ->
        server.enqueue(MockResponse.Builder().code(404).build())
        server.start()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { AsyncImage(server.url("/missing").toString(), "missing") } }
        activity.setContentView(view)
        // Polls up to 300 times (about 6 s of real sleep) until the server has received the
        // request; after that the remaining rounds do nothing.
        repeat(300) { if (server.requestCount == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        // A further 20 rounds let the failed response reach the composition before semantics are
        // read.
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val nodes = root(view)!!.semanticsOwner.getAllSemanticsNodes(true)
        // Flattens every node's content description; a node without one contributes nothing, so
        // the single "missing" means exactly one described node.
        assertEquals(listOf("missing"), nodes.flatMap { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() })
        assertEquals(0, nodes.count { SemanticsProperties.ProgressBarRangeInfo in it.config })
    }
}
