package com.raltevo.android.vhbuildertools.g2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.i60.o0
import com.raltevo.android.vhbuildertools.i60.q
import com.raltevo.android.vhbuildertools.o1.composed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

object b {
    /** The reviews' sort sheet: the options, the chosen one in bold; choosing one sorts by it and closes the sheet. */
    @JvmStatic
    fun k(navigator: DestinationsNavigator, viewModel: o0, args: q, composer: Composer, changed: Int) {
        composer.startRestartGroup(1346512633)
        val sort = com.raltevo.android.vhbuildertools.nv.g.t(viewModel.sort, composer).value
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                args.options.forEach { option ->
                    Text(
                        option,
                        Modifier.clickable { viewModel.sort.value = option; navigator.navigateUp() }.padding(vertical = 8.dp),
                        fontWeight = if (option == sort) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
        composer.endRestart(t(navigator, viewModel, args, changed, 15))
    }

    /** The reviews as a scrolling list: rating, title and author; a tap opens the review (onOpen gets its index and the review). */
    @JvmStatic
    fun i(listState: LazyListState, reviews: ArrayList<ProductReview>, onOpen: (Int, ProductReview) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1106284458)
        composed(composer) {
            LazyColumn(state = listState) {
                itemsIndexed(reviews) { index, review ->
                    Text("${review.rating}★ ${review.title} — ${review.author}", Modifier.clickable { onOpen(index, review) }.padding(8.dp))
                }
            }
        }
        composer.endRestart(t(listState, reviews, onOpen, changed, 19))
    }
}
