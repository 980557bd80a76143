package com.raltevo.android.vhbuildertools.consent

/**
 * The consent choices that apply before the user has made any.
 */
enum class ConsentDefaults {
    DEFAULT
}
