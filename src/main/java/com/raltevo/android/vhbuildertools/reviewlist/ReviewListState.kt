/*
 * Supplies the pieces of a lazy review list. ReviewListState pairs the reviews with a tap handler,
 * ReviewItemKey keys each index, and ReviewItemContent draws the row at an index, passing the
 * tapped review to onOpen.
 */
package com.raltevo.android.vhbuildertools.reviewlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** A list of reviews; a tap on one goes to [onOpen]. */
class ReviewListState(val items: List<ProductReview>, val onOpen: (ProductReview) -> Unit)

// Each review's key is its position's review, so keys follow the items.
class ReviewItemKey(private val items: List<ProductReview>) : (Int) -> Any {
    /**
     * The review itself is the key, so a row's state stays with its review when the list reorders;
     * lazy lists need unique keys.
     */
    override fun invoke(index: Int): Any = items[index]
}

/** One review's row in the list. */
class ReviewItemContent(private val items: List<ProductReview>, private val state: ReviewListState) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable (Int) -> Unit = { Row(items[it]) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        (content as (Int, Composer, Int) -> Unit)(index, composer, changed)

    @Composable
    private fun Row(review: ProductReview) {
        Column(Modifier.clickable { state.onOpen(review) }.padding(16.dp)) {
            // One star is shown per rating point before the title; for example, a rating of 3
            // gives ★★★ then the title, and a rating of 0 leaves only the space.
            BasicText("★".repeat(review.rating) + " " + review.title)
            BasicText(review.text)
            BasicText(review.author)
        }
    }
}
