package com.raltevo.android.vhbuildertools.types

/** The countries an address can be in, in the order the country picker lists them. */
enum class CountryCode(val code: String, val displayName: String) {
    UK("GB", "United Kingdom"),
    IRISH("IE", "Ireland")
}
