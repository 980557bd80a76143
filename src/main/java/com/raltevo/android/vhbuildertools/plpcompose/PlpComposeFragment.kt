/*
 * Builds the product list's view from the fragment argument. It tries to read the argument as
 * PlpNavArgs JSON and creates l0 with a title, ProductRepository and the fragment's
 * lifecycleScope. It then passes l0 a starting address and provides it through LocalPlp to
 * whichever nav host is shown.
 */
package com.raltevo.android.vhbuildertools.plpcompose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.plp.navgraphs.FiltersGraph
import com.ramcosta.composedestinations.generated.plp.navgraphs.PlpGraph
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.r60.l0
import com.raltevo.android.vhbuildertools.ur.LocalPlp
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

/**
 * The product list: PlpGraph's screens, or FiltersGraph's while the filters are open, over the
 * search its argument names (PlpNavArgs, or a search URL as it is; all products when none).
 */
class PlpComposeFragment : ScreenFragment(Screen.PLP_COMPOSE, R.string.title_plp) {

    lateinit var plp: l0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arg = argument
        // runCatching turns a parse failure into null, so a plain address such as a search URL
        // falls through to the raw argument below.
        val args = arg?.let { runCatching { Gson().fromJson(it, PlpNavArgs::class.java) }.getOrNull() }
        val products = MainApplication.component().bazaarvoiceRepository.get() as ProductRepository
        plp = l0(args?.title ?: getString(R.string.title_plp), products, lifecycleScope)
        // The first non-null value wins: the search URL inside PlpNavArgs, then the raw argument,
        // then "products?size=4", built from PAGE_SIZE.
        plp.load(args?.searchQuery?.url ?: arg ?: "products?size=$PAGE_SIZE")
        return ComposeView(inflater.context).apply {
            setContent {
                CompositionLocalProvider(LocalPlp provides plp) {
                    // The graph is chosen from plp.showFilters each time this content composes.
                    if (plp.showFilters) DestinationsNavHost(FiltersGraph) else DestinationsNavHost(PlpGraph)
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 4
    }
}
