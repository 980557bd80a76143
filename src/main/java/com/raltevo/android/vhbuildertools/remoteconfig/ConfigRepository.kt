package com.raltevo.android.vhbuildertools.remoteconfig

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Remote config's state for the screens: configReady is null until the startup screen has
 * activated it.
 */
class ConfigRepository private constructor(val context: Context) {
    val configReady = MutableStateFlow<Boolean?>(null)

    companion object {
        lateinit var appContext: Context

        private var shared: ConfigRepository? = null

        @Synchronized
        fun getInstance(context: Context): ConfigRepository =
            shared ?: ConfigRepository(context.applicationContext).also { shared = it }
    }
}
