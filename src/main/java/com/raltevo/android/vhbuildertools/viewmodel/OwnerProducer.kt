package com.raltevo.android.vhbuildertools.viewmodel

import com.raltevo.android.vhbuildertools.q6.x

class OwnerProducer(private val ownerProducer: () -> x) : () -> x {
    @Override
    public override fun invoke(): x {
        // Calls the wrapped producer on every invoke; nothing is cached here.
        return ownerProducer.invoke()
    }
}
