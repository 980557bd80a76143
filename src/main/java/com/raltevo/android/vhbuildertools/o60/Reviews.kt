package com.raltevo.android.vhbuildertools.o60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** The star filter: each rating from 5 down with its count of reviews, bold while selected; a tap toggles it. */
object y {
    @JvmStatic
    fun b(counts: Map<Int, Int>, selected: List<Int>, onToggle: (Int) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1541617186)
        composed(composer) {
            Column {
                (5 downTo 1).forEach { rating ->
                    Text(
                        "$rating★ (${counts[rating] ?: 0})",
                        Modifier.clickable { onToggle(rating) }.padding(vertical = 4.dp),
                        fontWeight = if (rating in selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
        composer.endRestart(t(counts, selected, onToggle, changed, 20))
    }
}

/** The reviews' titles and ratings; a tap opens one (onOpen gets its index and the review). */
object z {
    @JvmStatic
    fun a(response: DisplayReviewResponse, onOpen: (Int, ProductReview) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(1062398143)
        composed(composer) {
            Column(modifier) {
                response.reviews.forEachIndexed { index, review ->
                    Text("${review.rating}★ ${review.title}", Modifier.clickable { onOpen(index, review) }.padding(vertical = 4.dp))
                }
            }
        }
        composer.endRestart(t(response, onOpen, modifier, changed, 21))
    }
}

/** The star filter over the reviews it lets through: those of a selected rating, or all while none is selected. */
object c0 {
    @JvmStatic
    fun c(response: DisplayReviewResponse, selected: List<Int>, onToggle: (Int) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1980140628)
        composed(composer) {
            y.b(response.reviews.groupingBy { it.rating }.eachCount(), selected, onToggle, currentComposer, 0)
            val shown = if (selected.isEmpty()) response.reviews else response.reviews.filter { it.rating in selected }
            shown.forEach { Text("${it.rating}★ ${it.title}: ${it.text}", Modifier.padding(vertical = 4.dp)) }
        }
        composer.endRestart(t(response, selected, onToggle, changed, 22))
    }
}
