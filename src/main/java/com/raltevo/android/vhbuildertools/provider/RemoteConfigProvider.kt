package com.raltevo.android.vhbuildertools.provider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote configuration, for code that reads it outside the graph.
 */
object RemoteConfigProvider {
    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()
}
