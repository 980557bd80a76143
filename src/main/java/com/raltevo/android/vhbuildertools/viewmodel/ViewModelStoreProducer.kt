package com.raltevo.android.vhbuildertools.viewmodel

import com.raltevo.android.vhbuildertools.q6.x
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<x>) : () -> Any {
    @Override
    public override fun invoke(): Any {
        // Reading the lazy value resolves the owner on the first call only.
        return ownerDelegate.value.u()
    }
}
