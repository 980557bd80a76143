/*
 * Reads a boolean value from the given Firebase Remote Config by its key.
 */
package com.raltevo.android.vhbuildertools.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigUtils {
    fun getRemoteBoolean(remoteConfig: FirebaseRemoteConfig, key: String): Boolean = remoteConfig.getBoolean(key)
}
