/*
 * Draws the view model's recommended products as a column under a bold heading, with one clickable
 * row per product and a divider after each. A row shows the name, two spaces, then the price to
 * two decimals; for example, a price of 12.5 shows as £12.50. Tapping a row calls load with that
 * product's id.
 */
package com.raltevo.android.vhbuildertools.recommended

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.pdp.PdpViewModel

/** The products recommended with this one; choosing one shows it on the page. */
@Composable
fun RecommendedPdpBottomSheet(viewModel: PdpViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("You may also like", fontWeight = FontWeight.Bold)
        // With an empty list, only the heading shows.
        viewModel.recommended.forEach { product ->
            Text(
                "${product.name}  £%.2f".format(product.price),
                Modifier.fillMaxWidth().clickable { viewModel.load(product.id) }.padding(12.dp),
            )
            HorizontalDivider()
        }
    }
}
