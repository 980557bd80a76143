package com.raltevo.android.vhbuildertools.results

/** Holds the result of an address screen for its caller. */
class AddressResultHolder
