package com.raltevo.android.vhbuildertools.features

import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider

/**
 * The feature flags a screen depends on.
 */
class FeatureFlags private constructor() {
    companion object {
        fun create() = FeatureFlags()

        // The remote config the flags are read from.
        val config get() = RemoteConfigProvider.remoteConfig

        val current get() = RemoteConfigProvider.remoteConfig
    }
}
