/*
 * Exposes the uiutil size selection sheet and result back navigator as plain composables, passing
 * the current composer and a changed value of 0.
 */
package com.raltevo.android.vhbuildertools.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.uiutil.SizeSelectionSheet
import com.raltevo.android.vhbuildertools.uiutil.rememberResultBackNavigator as resultBackNavigatorOf
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

// uiutil's size sheet and result navigator, as the size guide sheet's destination calls them.
@Composable
fun SizeSelectionScreen(sku: Sku, sizes: Array<String>, truefitEnabled: Boolean, resultBackNavigator: com.raltevo.android.vhbuildertools.`is`.i) =
    SizeSelectionSheet(sku, sizes, truefitEnabled, resultBackNavigator, currentComposer, 0)

/**
 * navType is cast to the type the uiutil navigator takes, and the suppression covers the warning
 * for that cast.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberResultBackNavigator(scope: com.raltevo.android.vhbuildertools.js.c, navType: com.ramcosta.composedestinations.navargs.DestinationsNavType<*>) =
    scope.resultBackNavigatorOf(navType as com.raltevo.android.vhbuildertools.bs.a, currentComposer, 0)
