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

        // One per application object: a process has one, a test run one per test.
        @Synchronized
        fun getInstance(context: Context): ConfigRepository =
            shared?.takeIf { it.context === context.applicationContext } ?: ConfigRepository(context.applicationContext).also { shared = it }
    }
}
