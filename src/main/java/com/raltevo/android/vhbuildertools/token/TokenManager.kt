package com.raltevo.android.vhbuildertools.token

interface TokenManager {
    /** The anonymous token kept, fetched first when there is none or it has expired; null when none can be had. */
    fun getToken(): String?

    /** Fetches a new anonymous token in place of the kept one (which a call was refused with). */
    fun renewToken(): String?
}
