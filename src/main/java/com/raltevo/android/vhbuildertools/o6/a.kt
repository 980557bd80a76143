package com.raltevo.android.vhbuildertools.o6

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model factory for a screen: the app builds its view models without Hilt's generated
 * factories, so this is the owner's default factory (a NavBackStackEntry's saved-state factory).
 */
object a {
    fun a(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
}
