/*
 * Shows a centred spinner while the size guide view model loads, then replaces itself with the
 * size guides destination built from its own navigation arguments. The spinner is drawn on every
 * composition; navigation starts only once the state reports loading is over.
 */
package com.raltevo.android.vhbuildertools.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.raltevo.android.vhbuildertools.gb0.SwitchLambda
import com.raltevo.android.vhbuildertools.hs.NavigateBuilder
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuidesDestination
import com.raltevo.android.vhbuildertools.pdpargs.SizeGuidesArgs
import com.raltevo.android.vhbuildertools.pdpnavargs.LoadingNavArgs
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel

/**
 * A progress indicator while the product's size guides load; then the guides' page takes its place
 * (loading leaves the back stack).
 */
@Composable
fun DestinationScope<LoadingNavArgs>.LoadingScreen(navigator: DestinationsNavigator, message: String?) {
    // Collecting the view model's state flow recomposes this screen on every change, so the
    // loading check below is made again each time.
    val state by viewModel<SizeGuideViewModel>().b.collectAsState()
    if (!state.loading) {
        // The Unit key runs the effect once while it stays in the composition, so later
        // recompositions after loading don't navigate again.
        LaunchedEffect(Unit) {
            // The sku, sizes and truefit flag pass unchanged from this screen's navigation
            // arguments into the size guides' arguments.
            @Suppress("UNCHECKED_CAST")
            navigator.navigate(SizeGuidesDestination(SizeGuidesArgs(navArgs.sku, navArgs.sizes, navArgs.truefitEnabled)), SwitchLambda(18) as NavigateBuilder.() -> Unit)
        }
    }
    // The spinner stays on screen until navigation replaces this destination.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
