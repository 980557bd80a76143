package com.raltevo.android.vhbuildertools.brand

/**
 * The shop brand the app is built for.
 */
enum class Brand {
    SIMPLYBE
}
