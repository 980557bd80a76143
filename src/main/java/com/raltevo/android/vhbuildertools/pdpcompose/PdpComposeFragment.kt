/*
 * Builds the product page's view. A PdpViewModel is kept in the fragment's ViewModelStore and
 * loaded once from the fragment argument. A Compose tree then runs PdpGraph in a
 * DestinationsNavHost whose nav controller also drives a bottom-sheet navigator. The same view
 * model instance reaches destinations in two ways: through LocalPdpViewModel and as a
 * compose-destinations dependency.
 */
package com.raltevo.android.vhbuildertools.pdpcompose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.pdp.navgraphs.PdpGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.pdp.LocalPdpViewModel
import com.raltevo.android.vhbuildertools.pdp.PdpViewModel
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsRepository
import com.raltevo.android.vhbuildertools.reviews.ReviewsRepository
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R

/**
 * The product page: PdpGraph's screen and its bottom sheets, over the product its argument names
 * (the product id). The screen and the sheets share one PdpViewModel.
 */
class PdpComposeFragment : ScreenFragment(Screen.PDP_COMPOSE, R.string.title_pdp) {

    /**
     * onCreateView sets this before the composition reads it; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PdpViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = MainApplication.component()
        // The initializer runs only when the fragment's ViewModelStore holds no PdpViewModel yet;
        // a recreated view gets the existing one back, with its state.
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer {
                PdpViewModel(
                    component.productRepository.get() as ProductDetailsRepository,
                    component.reviewsRepository.get() as ReviewsRepository,
                    component.bazaarvoiceRepository.get() as ProductRepository,
                )
            }
        })[PdpViewModel::class.java]
        // Skips loading when the kept view model already has a product, so recreating the view
        // does not fetch again; with no argument, nothing is loaded.
        if (viewModel.product == null) argument?.let(viewModel::load)
        return ComposeView(inflater.context).apply {
            setContent {
                // The sheet navigator goes to rememberNavController so that bottom-sheet
                // destinations are shown by ModalBottomSheetLayout instead of inside the host.
                val sheetNavigator = rememberBottomSheetNavigator()
                val navController = rememberNavController(sheetNavigator)
                CompositionLocalProvider(LocalPdpViewModel provides viewModel) {
                    ModalBottomSheetLayout(sheetNavigator) {
                        // dependency(viewModel) lets a destination parameter of type PdpViewModel
                        // receive this very instance.
                        DestinationsNavHost(PdpGraph, navController = navController, dependenciesContainerBuilder = { dependency(viewModel) })
                    }
                }
            }
        }
    }
}
