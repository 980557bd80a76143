/*
 * Wraps a store-owner producer as a function; each call runs that producer again, with no caching
 * here.
 */
package com.raltevo.android.vhbuildertools.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
