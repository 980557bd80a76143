/*
 * Checks that ParamAppender, called as a function with a name and a value, adds each pair to an
 * OkHttp Headers.Builder except when the name is exactly Content-Length.
 */
package com.raltevo.android.vhbuildertools.engine

import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Test

class ParamAppenderTest {

    @Test
    fun copiesEveryPairButTheFilteredKey() {
        val builder = Headers.Builder()
        val append = ParamAppender(builder)
        append("Accept", "application/json")
        append("Content-Length", "42")
        append("content-length", "7")
        append("Accept", "text/plain")
        val headers = builder.build()
        // Repeated names are all kept, in the order they were added.
        assertEquals(listOf("application/json", "text/plain"), headers.values("Accept"))
        // The match is case-sensitive, so only the exact key is dropped.
        assertEquals(listOf("7"), headers.values("Content-Length"))
    }
}
