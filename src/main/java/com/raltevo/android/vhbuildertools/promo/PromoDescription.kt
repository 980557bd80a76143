package com.raltevo.android.vhbuildertools.promo

/** The promotion applied to the bag. */
data class PromoDescription(val code: String?, val description: String?)
