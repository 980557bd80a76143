/*
 * Builds request headers: Accept is always set, and Content-Type only for JSON bodies. Both
 * request versions hold such a factory.
 */
package com.raltevo.android.vhbuildertools.jsonapi

import okhttp3.Headers

/** Builds the headers of a versioned JSON API request. */
class JsonApiBodyFactory {
    /**
     * Delegates to create, so both methods give identical headers.
     */
    fun build(json: Boolean, contentType: String, accept: String): Headers = create(json, contentType, accept)

    fun create(json: Boolean, contentType: String, accept: String): Headers =
        Headers.Builder().add("Accept", accept).apply { if (json) add("Content-Type", contentType) }.build()
}

class JsonApiRequestV2(val bodyFactory: JsonApiBodyFactory)

class JsonApiRequestV3(val bodyFactory: JsonApiBodyFactory)
