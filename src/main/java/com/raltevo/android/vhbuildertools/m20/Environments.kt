/*
 * Holds the shop's three environments as one nested enum.
 */
package com.raltevo.android.vhbuildertools.m20

/** The shop's environments. */
class Environments {
    enum class Environment { T16_BFFPREPROD, NCFP, PROD_BFFPROD }
}
