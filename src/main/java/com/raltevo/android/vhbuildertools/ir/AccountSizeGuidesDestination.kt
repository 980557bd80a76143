/*
 * Registers the account's list of size guides as a compose-destinations page without arguments,
 * and draws it. The content takes the size guide view model from this destination's dependencies
 * and lists each guide's name. Tapping a guide stores that guide and its first option in the view
 * model, then opens the legacy size guide page with the guide's id, name and brand.
 */
package com.raltevo.android.vhbuildertools.ir

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacySizeGuideDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.require
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideNavArgs
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel

/**
 * The account's size guides, the start of its size guides graph: the guides of the size guide view
 * model its host gives; choosing one selects it and opens it.
 */
object AccountSizeGuidesDestination : BaseRoute(), TypedDestinationSpec<Unit> {
    /**
     * The route has no argument placeholders, so it is the base route unchanged.
     */
    override val baseRoute: String = "account/size_guides/guides"
    override val route: String = baseRoute
    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * With no arguments, every direction to this page is the same route string.
     */
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    /**
     * Nothing is read from a bundle or saved state; the arguments are always Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require(SizeGuideViewModel::class)
        val state by viewModel.b.collectAsState()
        Column(Modifier.fillMaxWidth()) {
            state.guides.forEachIndexed { index, guide ->
                Text(guide.name, Modifier.fillMaxWidth().clickable {
                    // The option is the first option of the guide's first filter, or null when
                    // there is no filter or that filter has no options; tapping the third guide
                    // sends index 2.
                    viewModel.onEvent(index, guide.filters.firstOrNull()?.options?.firstOrNull()?.optionId)
                    // This runs after onEvent, so the choice is already in the view model when the
                    // guide page opens.
                    destinationsNavigator.navigate(LegacySizeGuideDestination(SizeGuideNavArgs(guide.id, guide.name, guide.brand)))
                }.padding(16.dp))
            }
        }
    }

    override fun toString(): String = "AccountSizeGuidesDestination"
}
