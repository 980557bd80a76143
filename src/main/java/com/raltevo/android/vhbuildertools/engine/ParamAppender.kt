package com.raltevo.android.vhbuildertools.engine

import io.ktor.http.HttpHeaders
import okhttp3.Headers

// Adds every key/value pair to the builder except the filtered key.
class ParamAppender(private val builder: Headers.Builder) : Function2<String, String, Unit> {
    override fun invoke(key: String, value: String) {
        // The match is exact and case-sensitive; every other pair is added unchanged.
        if (key != HttpHeaders.ContentLength)
            builder.add(key, value)
    }
}
