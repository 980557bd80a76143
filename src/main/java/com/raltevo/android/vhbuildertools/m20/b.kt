package com.raltevo.android.vhbuildertools.m20

/** The shop's environments. */
class b {
    enum class c { T16_BFFPREPROD, NCFP, PROD_BFFPROD }
}
