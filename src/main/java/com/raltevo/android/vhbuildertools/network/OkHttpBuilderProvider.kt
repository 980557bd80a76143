/*
 * Supplies a fresh OkHttp builder that the client providers build from.
 */
package com.raltevo.android.vhbuildertools.network

import okhttp3.OkHttpClient

object OkHttpBuilderProvider {
    /**
     * Each call returns a new builder with OkHttp's defaults.
     */
    fun provide(): OkHttpClient.Builder = OkHttpClient.Builder()
}
