package com.raltevo.android.vhbuildertools.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.k60.y
import com.raltevo.android.vhbuildertools.uiutil.SizeGuideScreen
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The size guide sheet of a page that is not written in Compose: the guides its view model holds. */
@Composable
fun NonComposeSizeGuideBottomSheet(sku: Sku, sizes: Array<String>, truefitEnabled: Boolean, viewModel: y) =
    SizeGuideScreen(viewModel, {}, currentComposer, 0)
