package com.raltevo.android.vhbuildertools.productview

/** The kinds of option row a product page shows. */
enum class OptionType {
    COLOUR,
    SIZE,
    SIZE_GUIDE,
    DETAILS,
    REVIEWS,
}
