package com.raltevo.android.vhbuildertools.creditapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.credit.navgraphs.CreditApplicationGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.navigation.ScreenRoutes
import uk.co.ralvavio.nbrownapp.R

/**
 * The credit application: CreditApplicationGraph's screens, which share this fragment's
 * CreditStepViewModel. Its route's toolbar is hidden; the graph's own screens lead the way.
 */
class CreditApplicationFragment : ScreenFragment(Screen.CREDIT_APPLICATION, R.string.credit_application_title) {

    val viewModel: CreditStepViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val navController = rememberNavController()
                CompositionLocalProvider(LocalCreditNavigator provides navController.rememberDestinationsNavigator()) {
                    DestinationsNavHost(CreditApplicationGraph, navController = navController, dependenciesContainerBuilder = {
                        dependency(viewModel)
                        dependency(this@CreditApplicationFragment)
                        dependency(this@CreditApplicationFragment as ViewModelStoreOwner)
                    })
                }
            }
        }

    /** Leaves the application: back in the main graph, or the screen that shows it alone ends. */
    fun close() {
        if (parentFragment is NavHostFragment) findNavController().popBackStack() else requireActivity().finish()
    }
}

/**
 * Puts the credit application in the main graph at its route, which the graph's builder leaves
 * out; its host is this fragment.
 */
fun NavHostFragment.addCreditApplication() {
    val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
    navController.graph.addDestination(
        FragmentNavigatorDestinationBuilder(navigator, ScreenRoutes.route(Screen.CREDIT_APPLICATION), CreditApplicationFragment::class).build()
    )
}
