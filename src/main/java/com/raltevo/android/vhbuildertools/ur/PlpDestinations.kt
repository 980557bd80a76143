/*
 * Defines the product list page's destinations, which all share one l0 instance through LocalPlp.
 * A composable must provide that instance above them, or reading LocalPlp throws. The start screen
 * waits for a response, then replaces itself with the product list. The list opens sorting by
 * navigating to a dialog and opens filters by setting showFilters. The filters screen lists the
 * response's groups, stores the chosen group on the shared instance and opens the options screen,
 * which reads that group back.
 */
package com.raltevo.android.vhbuildertools.ur

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.raltevo.android.vhbuildertools.r60.ProductListScreen
import com.raltevo.android.vhbuildertools.r60.l0
import com.raltevo.android.vhbuildertools.t60.SortOptionsScreen
import com.raltevo.android.vhbuildertools.u60.FilterOptionsScreen
import uk.co.ralvavio.nbrownapp.R

/** The product list's view model, for the PLP's and the filters' destinations. */
val LocalPlp = staticCompositionLocalOf<l0> { error("no PLP state") }

/**
 * The PLP's start: it waits for the search's first page (or offers to retry it), then gives way to
 * the product list.
 */
object PlpDestination : BaseRoute(), DirectionDestinationSpec {
    /**
     * The route has no argument placeholders, matching a DirectionDestinationSpec whose args are
     * Unit.
     */
    override val baseRoute = "plp/plp_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // current throws the "no PLP state" error unless a provider above supplies the instance.
        val plp = LocalPlp.current
        // Keyed on response, the effect runs again whenever the response changes. It navigates
        // only once the response is non-null.
        LaunchedEffect(plp.response) {
            if (plp.response != null) {
                // The inclusive popUpTo removes this start screen from the back stack, so going
                // back from the list skips the loading screen.
                destinationsNavigator.navigate(ProductListDestination) { popUpTo(PlpDestination) { inclusive = true } }
            }
        }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(plp.title)
            // failed chooses the retry offer. Otherwise the loading text stays until the effect
            // above navigates away.
            if (plp.failed) {
                Text(stringResource(R.string.plp_failed))
                Button(onClick = { plp.retry() }) { Text(stringResource(R.string.plp_retry)) }
            } else {
                Text(stringResource(R.string.plp_loading))
            }
        }
    }
}

/** The products found so far (r60.ProductListScreen.products), with the sort and filter actions and the next page. */
object ProductListDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "plp/product_list_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val plp = LocalPlp.current
        // Sort is reached by navigating, while the filter action only sets showFilters on the
        // shared instance and does not navigate.
        ProductListScreen.products(plp, { destinationsNavigator.navigate(SortDestination) }, { plp.showFilters = true }, currentComposer, 0)
    }
}

/** The sort options (t60.SortOptionsScreen) as a dialog; picking one sorts the search again and closes it. */
object SortDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "plp/sort_screen"
    override val route = baseRoute
    /**
     * Dialog.Default shows the sort options in a dialog over the list instead of replacing it on
     * screen.
     */
    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val plp = LocalPlp.current
        Surface(Modifier.fillMaxWidth()) {
            // A null response gives an empty option list. A pick first sorts the shared search and
            // then pops this dialog.
            SortOptionsScreen.a(plp, plp.response?.sortOptions.orEmpty(), { plp.sort(it); destinationsNavigator.popBackStack() }, currentComposer, 0)
        }
    }
}

/** The filters' start: the kinds of filter the search offers. */
object FiltersDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "plp/filters_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val plp = LocalPlp.current
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.plp_filter))
            // With no response there are no group buttons, only close. Each button stores its
            // group on the shared instance before navigating, because FilterOptionsDestination
            // reads filterGroup back instead of taking it as an argument.
            plp.response?.filterGroups.orEmpty().forEach { group ->
                Button(onClick = { plp.filterGroup = group; destinationsNavigator.navigate(FilterOptionsDestination) }) { Text(group.name) }
            }
            // Close clears showFilters rather than popping the back stack.
            TextButton(onClick = { plp.showFilters = false }) { Text(stringResource(R.string.plp_close)) }
        }
    }
}

/** One kind's filters (u60.FilterOptionsScreen); picking one narrows the search (or clears it while selected) and closes the filters. */
object FilterOptionsDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "plp/filter_options_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val plp = LocalPlp.current
        // With no stored group, the screen returns early and draws nothing.
        val group = plp.filterGroup ?: return
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Back navigates up to the filters screen. Each pick goes to plp.filter through a
            // bound reference.
            FilterOptionsScreen.a(group, { destinationsNavigator.navigateUp() }, plp::filter, currentComposer, 0)
        }
    }
}
