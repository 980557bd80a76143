/*
 * Lists the product's sizes under a title, one tappable row each with a divider below, and sends
 * the tapped size back to the previous screen through the result navigator. Sizes that aren't
 * available are shown but can't be tapped. A fit line naming the sku appears only when
 * truefitEnabled is set.
 */
package com.raltevo.android.vhbuildertools.sizeselection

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
import com.ramcosta.composedestinations.result.ResultBackNavigator
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku5

/** The sizes of the product; the one chosen goes back to the page. */
@Composable
fun SizeSelectionScreen(
    sku5: Sku5,
    sizes: Array<ProductDetails.Size>,
    truefitEnabled: Boolean,
    resultNavigator: ResultBackNavigator<ProductDetails.Size?>,
) {
    Column(Modifier.fillMaxWidth()) {
        Text("Select size", Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        if (truefitEnabled) Text("Find your fit for ${sku5.value}", Modifier.padding(horizontal = 16.dp))
        // Rows keep the array's order; an empty array leaves only the title.
        sizes.forEach { size ->
            Text(
                size.name,
                Modifier.fillMaxWidth().clickable(enabled = size.available) { resultNavigator.navigateBack(size) }.padding(16.dp),
            )
            HorizontalDivider()
        }
    }
}
