/*
 * Turns an untyped owner producer into a typed one by casting each result to VMStoreOwner.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastProducer<VMStoreOwner : ViewModelStoreOwner>(
    private val ownerProducer: Function0<Any?>
) : Function0<VMStoreOwner> {
    override fun invoke(): VMStoreOwner {
        @Suppress("UNCHECKED_CAST")
        return ownerProducer() as VMStoreOwner
    }
}
