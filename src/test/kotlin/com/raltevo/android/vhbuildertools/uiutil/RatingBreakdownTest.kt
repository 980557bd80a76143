/*
 * Renders CustomerReviewsSection in a Robolectric activity and inspects its Compose semantics.
 * section() builds an activity for a list of ratings and clicks the header to expand it. texts()
 * idles the looper and collects every node's text, and click() invokes the OnClick action of the
 * first node showing a given text. The test checks per-star percentages, star-prefixed titles,
 * filtering by a chosen star and the dash shown with no reviews.
 */
package com.raltevo.android.vhbuildertools.uiutil

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

@RunWith(RobolectricTestRunner::class)
class RatingBreakdownTest {

    private fun texts(activity: ComponentActivity): List<String> {
        // Idling first lets pending recomposition settle, so the texts reflect the latest click.
        shadowOf(Looper.getMainLooper()).idle()
        // The first child under android.R.id.content is a view group whose own first child is
        // taken as the Compose root holding the semantics owner.
        val root = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        return (root as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun click(activity: ComponentActivity, text: String) {
        val root = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        (root as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun section(ratings: List<Int>) = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
        val reviews = DisplayReviewResponse(ratings.map { ProductReview(it, "Title $it", "Text", "Ann") })
        setContent { CustomerReviewsSection(reviews, currentComposer, 0) }
        // The section starts collapsed; clicking its header reveals the breakdown and the reviews
        // that the test reads.
        click(this, "Customer reviews  +")
    }

    @Test
    fun sharesPerStarAndAChosenStarFiltersTheReviews() {
        val page = section(listOf(5, 5, 4, 1))
        val shown = texts(page)
        // For ratings 5, 5, 4, 1 the shares are 2/4, 1/4, 0, 0 and 1/4, listed from five stars
        // down to one.
        assertEquals(listOf("50%", "25%", "0%", "0%", "25%"), shown.filter { it.endsWith("%") })
        assertEquals("★★★★★ Title 5", shown.first { it.contains("Title") })
        click(page, "4 stars")
        // After choosing 4 stars, only the single 4-star review remains.
        assertEquals(listOf("★★★★ Title 4"), texts(page).filter { it.contains("Title") })
        // With no reviews every share is 0/0, NaN, shown as a dash.
        assertEquals(5, texts(section(emptyList())).count { it == "–" })
    }
}
