package com.raltevo.android.vhbuildertools.sizeguideui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.raltevo.android.vhbuildertools.k60.y
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.uiutil.SizeGuideScreen
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The legacy size guide sheet: the product's size guides, from the view model of the page that opened it. */
fun LegacySizeGuideScreen(
    owner: ViewModelStoreOwner,
    sku: Sku,
    sizes: Array<String>,
    truefitEnabled: Boolean,
    viewModel: y,
    composer: Composer,
    changed: Int,
) = composed(composer, changed) {
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        SizeGuideScreen(viewModel, {}, currentComposer, 0)
    }
}
