package com.raltevo.android.vhbuildertools.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi

class FirebaseRemoteConfigService(
    private val remoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi
) : RemoteConfigService {
    override fun getString(key: String): String = remoteConfig.getString(key)

    // Reads the JSON value stored under key as an instance of type.
    fun getConfig(type: Class<*>, key: String): Any? = moshi.adapter(type).fromJson(getString(key))

    fun getObject(type: Class<*>, key: String): Any? = getConfig(type, key)
}
