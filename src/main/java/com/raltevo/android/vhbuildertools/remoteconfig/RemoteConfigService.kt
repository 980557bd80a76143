package com.raltevo.android.vhbuildertools.remoteconfig

/**
 * Values the app reads from remote configuration.
 */
interface RemoteConfigService {
    // The string under key, or "" when remote config has none.
    fun getString(key: String): String

    companion object {
        // The key of the shop's API base URL, as in ConfigurationModel.
        const val BASE_URL = "baseURL"
    }
}
