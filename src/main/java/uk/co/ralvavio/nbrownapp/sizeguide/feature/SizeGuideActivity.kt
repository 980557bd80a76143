package uk.co.ralvavio.nbrownapp.sizeguide.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.pdp.navgraphs.SizeGuidesBottomSheetGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.raltevo.android.vhbuildertools.ks.asNavHostGraph
import com.raltevo.android.vhbuildertools.pdp.navigation.LoadingDestination
import com.raltevo.android.vhbuildertools.pdpnavargs.LoadingNavArgs
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/**
 * The size guides of the product its "sku" extra names ("sizes" and "truefitEnabled" optional):
 * SizeGuidesBottomSheetGraph's pages, from loading to the guides and a guide. The product's size
 * guide view model is the graph's dependency.
 */
class SizeGuideActivity : Hilt_SizeGuideActivity() {

    val viewModel: SizeGuideViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = LoadingNavArgs(
            Sku(intent.getStringExtra("sku").orEmpty()),
            intent.getStringArrayExtra("sizes") ?: emptyArray(),
            intent.getBooleanExtra("truefitEnabled", false),
        )
        setContent {
            DestinationsNavHost(
                remember { SizeGuidesBottomSheetGraph.asNavHostGraph() },
                start = LoadingDestination(args),
                dependenciesContainerBuilder = { dependency(viewModel) },
            )
        }
    }
}
