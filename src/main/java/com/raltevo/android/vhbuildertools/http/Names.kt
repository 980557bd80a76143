/*
 * Short names for OkHttp's call factory and for its extensions that parse a media type or turn a
 * string into a request body.
 */
package com.raltevo.android.vhbuildertools.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

typealias HttpCallFactory = okhttp3.Call.Factory

object ContentType {
    /**
     * Throws IllegalArgumentException on a malformed type string.
     */
    fun parse(value: String): MediaType = value.toMediaType()
}

object HttpBody {
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
