package com.raltevo.android.vhbuildertools.featureflags

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feature flags remote config gives, null until the startup screen has loaded them.
 */
class FeatureFlags private constructor() {
    val flags = MutableStateFlow<Map<String, String>?>(null)

    class AppStatus(val appClosed: Boolean, val minBuild: Int, val bannedBuilds: List<Int>)

    // Whether the shop is closed, the lowest build it still serves and the builds it refuses.
    fun appStatus(): AppStatus? = flags.value?.let { flags ->
        AppStatus(
            flags[APP_CLOSED].toBoolean(),
            flags[MIN_BUILD]?.toIntOrNull() ?: 0,
            flags[BANNED_BUILDS].orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }
        )
    }

    companion object {
        const val APP_CLOSED = "app_closed"
        const val MIN_BUILD = "min_build"
        const val BANNED_BUILDS = "banned_builds"

        private val shared by lazy { FeatureFlags() }

        fun getInstance(): FeatureFlags = shared
    }
}
