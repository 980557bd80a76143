package com.raltevo.android.vhbuildertools.cookies

import okhttp3.HttpUrl

interface CookieStore {
    /** The cookies kept for the request's address (a Cookie header's value), or null. */
    fun getCookies(url: HttpUrl): String?

    /** Keeps the cookies (Set-Cookie values) that an answer from this address set. */
    fun saveCookies(url: HttpUrl, cookies: List<String>)
}
