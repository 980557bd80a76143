package com.raltevo.android.vhbuildertools.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads a feature flag from remote config. */
object SuppressedExceptions {
    fun isEnabled(config: FirebaseRemoteConfig, key: String): Boolean = config.getBoolean(key)
}
