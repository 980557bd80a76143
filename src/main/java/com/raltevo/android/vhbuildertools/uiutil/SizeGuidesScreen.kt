/*
 * Shows a product's size guides as a column of tappable rows, read from SizeGuideViewModel's
 * state. Tapping a row navigates to SizeGuideDestination with that guide's id, name and brand. A
 * finished load with no guides shows a message instead.
 */
package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuideDestination
import com.raltevo.android.vhbuildertools.pdpargs.SizeGuidesArgs
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideNavArgs
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel

/** The size guides of a product (args.sku): each opens its guide's page. */
@Composable
fun DestinationScope<*>.SizeGuidesScreen(args: SizeGuidesArgs, message: String?) {
    // viewModel() ties the model to the current ViewModelStoreOwner, and collectAsState recomposes
    // the column whenever b gives a new state.
    val state by viewModel<SizeGuideViewModel>().b.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        state.guides.forEach { guide ->
            Text(guide.name, Modifier.fillMaxWidth().clickable {
                // The guide's id, name and brand travel as the destination's nav args, not through
                // the view model.
                destinationsNavigator.navigate(SizeGuideDestination(SizeGuideNavArgs(guide.id, guide.name, guide.brand)))
            }.padding(16.dp))
        }
        // The empty text waits for loading to end, so it is not shown during a fetch. The caller's
        // message takes precedence, and the sku text is used only when message is null.
        if (!state.loading && state.guides.isEmpty()) Text(message ?: "No size guide for ${args.sku}")
    }
}
