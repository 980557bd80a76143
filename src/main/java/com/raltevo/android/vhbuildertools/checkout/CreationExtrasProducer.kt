/*
 * Supplies the CreationExtras for creating a ViewModel. A caller-given producer wins when it
 * returns non-null; otherwise the extras come from the lazily resolved store owner.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProducer<VMStoreOwner : ViewModelStoreOwner>(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<VMStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall through to the owner.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
