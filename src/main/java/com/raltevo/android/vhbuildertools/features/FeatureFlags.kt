package com.raltevo.android.vhbuildertools.features

/**
 * The feature flags a screen depends on.
 */
class FeatureFlags private constructor() {
    companion object {
        fun create() = FeatureFlags()
    }
}
