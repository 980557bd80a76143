package uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The product's details, one heading and text each. */
@Composable
fun PdpProductDetailsBottomSheet(pdpComponents: ArrayList<PdpProductDetailsBottomSheetComponent>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        pdpComponents.forEach { component ->
            Text(component.title, fontWeight = FontWeight.Bold)
            Text(component.text, Modifier.padding(bottom = 12.dp))
        }
    }
}
