/*
 * Three screens of the address sheet: searching by postcode, listing the results, and typing an
 * address in. All three read and write the CreditStepViewModel that the sheet's nav host was
 * given, so they share step one's instance. A search stores the addresses in the view model and
 * then opens the results screen. Choosing a result or using a typed address goes through
 * chooseAddress, which sets the address and clears showAddressSheet; that removes the dialog
 * holding the sheet, so no screen here navigates away itself.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The address sheet's start: a postcode to look up, or the way to type the address. Its graph
 * gives it no arguments, so its args are always absent (null).
 */
object AddressSearchDestination : BaseRoute(), TypedDestinationSpec<Unit?> {
    /**
     * The sheet takes no arguments, so route is the bare baseRoute and invoke builds a Direction
     * from it alone.
     */
    override val baseRoute = "credit/address_search_screen"
    override val route = baseRoute
    override fun invoke(navArgs: Unit?): Direction = Direction(route)
    /**
     * Both argsFrom overloads give null, because the args type is Unit? and there is nothing to
     * read.
     */
    override fun argsFrom(bundle: Bundle?): Unit? = null
    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit? = null

    @Composable
    override fun DestinationScope<Unit?>.Content() {
        // The view model comes from the dependencies the sheet's nav host was built with, which
        // pass step one's view model.
        val viewModel = buildDependencies().require<CreditStepViewModel>()
        SheetColumn {
            Text(stringResource(R.string.credit_find_address))
            // Typing writes straight to the view model's postcode, so the results message and the
            // manual screen's starting postcode see the same value.
            OutlinedTextField(viewModel.postcode, { viewModel.postcode = it }, label = { Text(stringResource(R.string.credit_postcode)) })
            // The results screen opens only from findAddresses' onFound, which runs after
            // repository.addresses returns without throwing. While a request is busy the button is
            // disabled, and call ignores any repeat.
            Button(onClick = { viewModel.findAddresses { destinationsNavigator.navigate(AddressResultsDestination) } }, enabled = !viewModel.busy) {
                Text(stringResource(R.string.credit_search))
            }
            TextButton(onClick = { destinationsNavigator.navigate(AddressManualDestination) }) { Text(stringResource(R.string.credit_enter_manually)) }
            // The error is set by a failed request and cleared when the next request starts.
            viewModel.error?.let { Text(stringResource(R.string.credit_failed, it)) }
        }
    }
}

/** The addresses at the postcode; choosing one gives it to the application and closes the sheet. */
object AddressResultsDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "credit/address_results_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require<CreditStepViewModel>()
        SheetColumn {
            // An empty lookup shows a message naming the postcode searched for, instead of a blank
            // list.
            if (viewModel.addresses.isEmpty()) Text(stringResource(R.string.credit_no_addresses, viewModel.postcode))
            // Each address is its own button; choosing one closes the whole sheet through
            // chooseAddress, not through navigation.
            viewModel.addresses.forEach { address ->
                TextButton(onClick = { viewModel.chooseAddress(address) }) { Text(addressText(address)) }
            }
            // Going back returns to the search screen, where the postcode is still in the view
            // model.
            TextButton(onClick = { destinationsNavigator.popBackStack() }) { Text(stringResource(R.string.credit_back)) }
        }
    }
}

/** The address typed in; using it gives it to the application and closes the sheet. */
object AddressManualDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "credit/address_manual_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require<CreditStepViewModel>()
        // These fields live in saveable local state and reach the view model only when the address
        // is used.
        var line1 by rememberSaveable { mutableStateOf("") }
        var town by rememberSaveable { mutableStateOf("") }
        // The postcode is seeded from the search screen's postcode only when the state is first
        // created; later edits there don't change it.
        var postcode by rememberSaveable { mutableStateOf(viewModel.postcode) }
        SheetColumn {
            OutlinedTextField(line1, { line1 = it }, label = { Text(stringResource(R.string.credit_address_line)) })
            OutlinedTextField(town, { town = it }, label = { Text(stringResource(R.string.credit_town)) })
            OutlinedTextField(postcode, { postcode = it }, label = { Text(stringResource(R.string.credit_postcode)) })
            // The button is enabled only when all three fields are non-blank, so a town of only
            // spaces keeps it disabled. The address is built in the order line1, town, postcode.
            Button(onClick = { viewModel.chooseAddress(Address(line1, town, postcode)) }, enabled = listOf(line1, town, postcode).none { it.isBlank() }) {
                Text(stringResource(R.string.credit_use_address))
            }
            TextButton(onClick = { destinationsNavigator.popBackStack() }) { Text(stringResource(R.string.credit_back)) }
        }
    }
}

/**
 * Formats an address through a string resource with line1, town and postcode as its arguments. It
 * must be composable because it calls stringResource.
 */
@Composable
fun addressText(address: Address) = stringResource(R.string.credit_address, address.line1, address.town, address.postcode)

/**
 * The shared layout is a scrolling column with 16dp padding and 8dp between children. Because
 * padding follows verticalScroll, the padding scrolls with the content.
 */
@Composable
fun SheetColumn(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
