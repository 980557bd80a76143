package com.raltevo.android.vhbuildertools.creditapplication

// The address sheet's start under the name its graph gives it.
typealias d = AddressSearchDestination
