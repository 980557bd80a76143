package com.raltevo.android.vhbuildertools.address

import com.raltevo.android.vhbuildertools.models.AddressModel

/** Receives the address a valid manual address sheet hands back. */
interface ManualAddressCallback {
    fun onAddressEntered(address: AddressModel)
}
