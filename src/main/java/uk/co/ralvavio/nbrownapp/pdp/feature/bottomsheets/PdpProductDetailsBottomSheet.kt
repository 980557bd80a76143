package uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.composelambda.NodeRenderLambda
import com.raltevo.android.vhbuildertools.composelambda.parseHtml
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import com.raltevo.android.vhbuildertools.pdp.LocalPdpViewModel
import com.raltevo.android.vhbuildertools.pdp.PdpViewModel
import com.raltevo.android.vhbuildertools.pdpbinders.ComponentBinder

/**
 * The product's details, one heading each; the part picked last (at first the first) is open, its
 * text (HTML, such as the description) rendered. The product page's view model takes each pick.
 */
@Composable
fun PdpProductDetailsBottomSheet(
    pdpComponents: ArrayList<PdpProductDetailsBottomSheetComponent>,
    viewModel: PdpViewModel? = LocalPdpViewModel.current,
) {
    val open = viewModel?.selectedComponent?.takeIf { it in pdpComponents } ?: pdpComponents.firstOrNull()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        pdpComponents.forEach { component ->
            Text(
                component.title,
                Modifier.fillMaxWidth().clickable(viewModel != null) { MultiCaseFunction(ComponentBinder(viewModel), 5)(component) }.padding(vertical = 8.dp),
                fontWeight = FontWeight.Bold,
            )
            if (component == open) HtmlText(component.text)
        }
    }
}

// The first-commit renderer's composable form of the HTML's tree.
@Composable
private fun HtmlText(html: String) {
    val element = remember(html) { parseHtml(html) }
    NodeRenderLambda(element).invoke(currentComposer, 0)
}
