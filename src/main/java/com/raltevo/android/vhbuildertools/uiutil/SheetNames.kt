/*
 * Reads members of accompanist's BottomSheetNavigator, Compose's IntRect, the maps MapApplier and
 * PagerState under short names. The visibility and exposure checks are suppressed for the whole
 * file so that these members can be read from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(ExperimentalMaterialNavigationApi::class)

package com.raltevo.android.vhbuildertools.uiutil

import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

// accompanist's bottom-sheet navigator: its sheet state and sheet content, as ModalSheetLayout reads them.
val BottomSheetNavigator.c get() = sheetState
/**
 * e reads the navigator's sheetContent, as c reads its sheetState.
 */
val BottomSheetNavigator.e get() = sheetContent

/**
 * a to d give the rect's edges in the order left, top, right, bottom.
 */
val androidx.compose.ui.unit.IntRect.a get() = left
val androidx.compose.ui.unit.IntRect.b get() = top
val androidx.compose.ui.unit.IntRect.c get() = right
val androidx.compose.ui.unit.IntRect.d get() = bottom
/**
 * f reads the applier's mapClickListeners.
 */
val com.google.maps.android.compose.MapApplier.f get() = mapClickListeners
/**
 * Because j is a function, it reads currentPage afresh at each call.
 */
fun androidx.compose.foundation.pager.PagerState.j() = currentPage
/**
 * b passes this navigator first and the given navigators after it to rememberNavController, inside
 * o1.composed with the supplied composer.
 */
fun BottomSheetNavigator.b(navigators: Array<androidx.navigation.Navigator<*>>, composer: androidx.compose.runtime.Composer) =
    com.raltevo.android.vhbuildertools.o1.composed(composer) { androidx.navigation.compose.rememberNavController(this, *navigators) }

// compose-destinations keeps a host's graphs by route privately.
@Suppress("UNCHECKED_CAST")
val com.ramcosta.composedestinations.utils.NavGraphSpecHolder.a: Map<String, Any?>
    get() = javaClass.getDeclaredField("navGraphSpecsByRoute").apply { isAccessible = true }.get(this) as Map<String, Any?>
