package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.ViewModelStore
import com.raltevo.android.vhbuildertools.q6.x

class ViewModelStoreProducer<VMStoreOwner : x>(
    private val ownerDelegate: Lazy<VMStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The lazy owner is first resolved when a store is requested.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.u()
    }
}
