package com.raltevo.android.vhbuildertools.matching

object AccountMatcher {
    /** Whether the country (its code; null for none) is one of the given codes. */
    fun matches(countryCode: String?, codes: List<String>) = countryCode != null && countryCode in codes
}
