/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call resolves the owner, and
 * later calls reuse it.
 */
package com.raltevo.android.vhbuildertools.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        return ownerDelegate.value.viewModelStore
    }
}
