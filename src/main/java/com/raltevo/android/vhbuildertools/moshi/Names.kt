/*
 * Gives Moshi's Json and JsonClass annotations names in this package.
 */
package com.raltevo.android.vhbuildertools.moshi

typealias Json = com.squareup.moshi.Json
typealias JsonClass = com.squareup.moshi.JsonClass
