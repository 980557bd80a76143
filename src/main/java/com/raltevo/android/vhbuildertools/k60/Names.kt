package com.raltevo.android.vhbuildertools.k60

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.pdp.navgraphs.SizeGuidesBottomSheetGraph
import com.raltevo.android.vhbuildertools.ks.asNavHostGraph
import com.raltevo.android.vhbuildertools.pdp.navigation.LoadingDestination
import com.raltevo.android.vhbuildertools.pdpnavargs.LoadingNavArgs
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The size sheet's top bar: back when the inner navigation can go back, and the sheet's title. */
class k(
    private val canGoBack: Boolean,
    private val navController: NavHostController,
    private val currentDestination: State<Any?>,
    private val backStackEntry: State<Any?>,
) : (Composer, Int) -> Unit {
    // No changed flags go on: with them the bar's content skips and keeps its first canGoBack.
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            if (canGoBack) {
                TextButton({ navController.popBackStack() }) { Text("Back") }
            }
            Text("Size guide", Modifier.padding(8.dp), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The size sheet's content: the nested host of the product's size guides (SizeGuidesBottomSheetGraph),
 * starting at its loading page with the sheet's product, sizes and TrueFit flag.
 */
class m(
    private val sku: Sku,
    private val sizes: Array<String>,
    private val enabled: Boolean,
    private val sheetNavigator: BottomSheetNavigator,
    private val navController: NavHostController,
    private val resultNavigator: com.raltevo.android.vhbuildertools.`is`.i,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) {
        ModalBottomSheetLayout(sheetNavigator) {
            DestinationsNavHost(
                remember { SizeGuidesBottomSheetGraph.asNavHostGraph() },
                start = LoadingDestination(LoadingNavArgs(sku, sizes, enabled)),
                navController = navController,
            )
        }
    }
}

// The arguments of a graph that takes its start route's, whatever their type, and its empty default.
typealias NavArgs = Any?
typealias NoArgs = Unit
