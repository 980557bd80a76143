/*
 * Declares one method that gives a user agent string.
 */
package com.raltevo.android.vhbuildertools.useragent

interface UserAgentProvider {
    fun getUserAgent(): String
}
