package com.raltevo.android.vhbuildertools.types

/** The region the app serves, which sets the address rules. */
enum class Region {
    UK,
    IRISH
}
