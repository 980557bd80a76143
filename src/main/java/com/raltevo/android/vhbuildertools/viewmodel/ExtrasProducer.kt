/*
 * Supplies CreationExtras for building a view model: a caller-given producer is tried first, then
 * the default extras of a lazily resolved store owner, then an empty set.
 */
package com.raltevo.android.vhbuildertools.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                     private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; the owner is only resolved when they are missing.
        if (null != extrasProducer) {
            val extras = extrasProducer.invoke()
            if (null != extras) {
                return extras
            }
        }
        // Reading the lazy value here, not in the constructor, defers resolving the owner until
        // fallback extras are actually needed.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
