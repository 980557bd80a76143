/*
 * Shows one product review in a padded, full-width column: star rating, bold title, text, author
 * and a button that navigates up.
 */
package com.raltevo.android.vhbuildertools.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** One review in full. */
@Composable
fun SingleReviewPage(navigator: DestinationsNavigator, productReview: ProductReview) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // A rating of 3 gives ★★★☆☆, and above 5 coerceAtLeast keeps the count of hollow stars at
        // 0.
        Text("★".repeat(productReview.rating) + "☆".repeat((5 - productReview.rating).coerceAtLeast(0)))
        Text(productReview.title, fontWeight = FontWeight.Bold)
        Text(productReview.text)
        Text("by ${productReview.author}")
        TextButton({ navigator.navigateUp() }) { Text("Back to reviews") }
    }
}
