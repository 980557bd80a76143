package com.raltevo.android.vhbuildertools.scope

import androidx.lifecycle.ViewModelStoreOwner
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * What a composer-form destination's content asks of its scope: its back-stack entry, and the
 * owner of the view model its screens share (the graph's host).
 */
class ArgsRequest(val scope: DestinationScope<*>, private val owner: ViewModelStoreOwner) {
    /** The destination's arguments, read when first asked. */
    val lazyNavArgs: Lazy<Any?> = lazy { scope.navArgs }

    fun backStackEntry() = scope.navBackStackEntry

    fun viewModelOwner() = owner
}
