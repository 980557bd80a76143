/*
 * Reads string and on/off values from Firebase Remote Config by key; keys it doesn't hold give the
 * library's static defaults.
 */
package com.raltevo.android.vhbuildertools.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object CommonUtils {
    fun getRemoteString(remoteConfig: FirebaseRemoteConfig, key: String): String = remoteConfig.getString(key)

    fun isEnabled(remoteConfig: FirebaseRemoteConfig, key: String): Boolean = remoteConfig.getBoolean(key)
}
