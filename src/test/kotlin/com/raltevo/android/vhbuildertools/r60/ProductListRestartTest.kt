package com.raltevo.android.vhbuildertools.r60

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.raltevo.android.vhbuildertools.productapi.ProductSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductListRestartTest {

    private fun nodes(activity: ComponentActivity) = run {
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        (root as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aWishlistTapRecomposesTheListThroughItsRestartLambda() {
        val viewModel = l0()
        viewModel.tiles.value = listOf(ProductSummary("1", "Top", "tops", 12.0, null, null, null, 0)).map { com.raltevo.android.vhbuildertools.w60.a(it, false) }
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent { j0.g(viewModel, {}, {}, currentComposer, 0) }
        assertEquals(listOf("Sort", "Filter", "Top £12.0", "♡"), texts(page))
        nodes(page).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "♡" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("Sort", "Filter", "Top £12.0", "♥"), texts(page))
    }
}
