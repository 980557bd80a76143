/*
 * Supplies the ViewModelStore of the lazily resolved owner, read from that owner on each call.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer<VMStoreOwner : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<VMStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
