/*
 * A Compose bottom sheet that lists a product's colours under a bold heading; tapping a colour
 * that is available sends that colour back through the result navigator, which returns to the
 * page.
 */
package com.raltevo.android.vhbuildertools.colourpicker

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

/** The colours of the product; the one chosen goes back to the page. */
@Composable
fun ColourBottomSheet(colours: Array<ProductDetails.Colour>, resultNavigator: ResultBackNavigator<in ProductDetails.Colour>) {
    Column(Modifier.fillMaxWidth()) {
        Text("Select colour", Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // Every colour gets a row, in the array's order, unavailable ones included; for those only
        // the click is disabled, so they show but can't be chosen.
        colours.forEach { colour ->
            Text(
                colour.name,
                Modifier.fillMaxWidth().clickable(enabled = colour.available) { resultNavigator.navigateBack(colour) }.padding(16.dp),
            )
            // A divider follows each row, the last one too.
            HorizontalDivider()
        }
    }
}
