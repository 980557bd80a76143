/*
 * Exposes sp, stringResource and rememberBottomSheetNavigator as plain functions for code that
 * supplies the composer itself.
 */
package com.raltevo.android.vhbuildertools.nx

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.raltevo.android.vhbuildertools.o1.composed

// sp, stringResource and rememberBottomSheetNavigator, as the app's compiled helpers call them.
@OptIn(ExperimentalMaterialNavigationApi::class)
object f0 {
    /**
     * Turns an integer into a text size in sp; for example 14 becomes 14.sp.
     */
    fun C(value: Int) = value.sp
    /**
     * Reads the string resource with this id in the current composition, so its text follows the
     * configuration's locale.
     */
    fun R(composer: Composer, id: Int) = composed(composer) { stringResource(id) }
    /**
     * Remembers the bottom sheet navigator, so recompositions get back the same instance.
     */
    fun M(composer: Composer) = composed(composer) { rememberBottomSheetNavigator() }
}
