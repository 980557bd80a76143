package com.raltevo.android.vhbuildertools.k60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The size sheet's top bar: back when the inner navigation can go back, and the sheet's title. */
class k(
    private val canGoBack: Boolean,
    private val navController: NavHostController,
    private val currentDestination: State<Any?>,
    private val backStackEntry: State<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            if (canGoBack) {
                TextButton({ navController.popBackStack() }) { Text("Back") }
            }
            Text("Select size", Modifier.padding(8.dp), fontWeight = FontWeight.Bold)
        }
    }
}

/** The size sheet's content: the sizes to choose from; a choice goes back to the page as the result. */
class m(
    private val sku: Sku,
    private val sizes: Array<String>,
    private val enabled: Boolean,
    private val sheetNavigator: BottomSheetNavigator,
    private val navController: NavHostController,
    private val resultNavigator: com.raltevo.android.vhbuildertools.`is`.i,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            sizes.forEach { size ->
                Text(
                    size,
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { resultNavigator.navigateBack(size) }.padding(16.dp),
                )
                Divider()
            }
        }
    }
}

// The arguments of a graph that takes its start route's, whatever their type, and its empty default.
typealias NavArgs = Any?
typealias NoArgs = Unit
