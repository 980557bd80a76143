package com.raltevo.android.vhbuildertools.summary

import com.raltevo.android.vhbuildertools.address.BaseAddress

/** An address of the shopper's, under the key checkout keeps it by. */
data class AddressItem(val key: String, val address: BaseAddress?)
