package com.raltevo.android.vhbuildertools.me

import android.content.Context

/**
 * The client LocationRepository looks places up with.
 */
class h(private val context: Context, private val locale: java.util.Locale? = null, private val baseUrl: String? = null, private val apiKey: String? = null)
