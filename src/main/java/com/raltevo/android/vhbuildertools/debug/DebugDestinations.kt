/*
 * Defines two argument-free compose-destinations screens for debugging: a start screen whose
 * button pushes the bottom sheet, and the sheet, whose button pops itself. Both are direction
 * specs, so each object is its own Direction and navigate takes it directly. Their routes are
 * fixed strings with no argument placeholders.
 */
package com.raltevo.android.vhbuildertools.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import uk.co.ralvavio.nbrownapp.R

/**
 * The debug tools' start screen; its action opens the debug bottom sheet.
 */
object DebugScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "debug/debug_screen"
    /**
     * No arguments, so the full route equals the base route.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.debug_title))
            // Pushes the sheet above this screen, which stays on the back stack.
            Button(onClick = { destinationsNavigator.navigate(DebugBottomSheetDestination) }) {
                Text(stringResource(R.string.debug_open_sheet))
            }
        }
    }
}

/**
 * The debug bottom sheet. compose-destinations' bottom-sheet module is not served, so it is shown
 * in the core library's dialog style.
 */
object DebugBottomSheetDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "debug/debug_bottom_sheet"
    override val route = baseRoute
    /**
     * Dialog style shows the sheet in a dialog window over the debug screen, which stays on the
     * back stack below it.
     */
    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Surface(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.debug_sheet_title))
                // Pops the sheet itself, returning to whatever lies beneath, normally the debug
                // screen.
                Button(onClick = { destinationsNavigator.popBackStack() }) {
                    Text(stringResource(R.string.debug_close))
                }
            }
        }
    }
}
