@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.`is`

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigatorImpl
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.o1.composed
import kotlin.reflect.KClass

/**
 * compose-destinations' ResultBackNavigatorImpl (internal to the library), as the app's helpers
 * build it: results go back to the previous entry, keyed by the destination that sends them.
 */
class i(navController: NavController, resultOriginType: KClass<out TypedDestinationSpec<*>>, resultNavType: DestinationsNavType<in Any?>) :
    ResultBackNavigator<Any?> {
    private val navigator = ResultBackNavigatorImpl(navController, resultOriginType, resultNavType)

    override fun navigateBack(result: Any?) = navigator.navigateBack(result)

    override fun setResult(result: Any?) = navigator.setResult(result)

    override fun navigateBack() = navigator.navigateBack()

    // Sends a canceled result when the destination leaves without one.
    fun b(composer: Composer, changed: Int) = composed(composer) { navigator.handleCanceled() }
}
