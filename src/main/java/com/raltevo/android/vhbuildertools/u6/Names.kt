/*
 * Gives short names to finding the composition's ViewModelStoreOwner and getting a view model from
 * it.
 */
package com.raltevo.android.vhbuildertools.u6

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.raltevo.android.vhbuildertools.o1.composed

// lifecycle-viewmodel-compose's owner lookup and view model creation under compiled names.
object a {
    /**
     * Reads LocalViewModelStoreOwner, which gives null when no owner is provided.
     */
    fun a(composer: Composer) = composed(composer) { LocalViewModelStoreOwner.current }
}

object b {
    /**
     * The store keeps one instance per class key, so a second call with the same modelClass and
     * owner returns the existing model without using the factory.
     */
    fun <VM : ViewModel> b(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): VM =
        ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass]
}
