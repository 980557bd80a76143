package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider

/** Whether links are moved onto the chosen environment's host ("environment_switch" in remote config). */
object EnvironmentSwitch {
    val enabled: Boolean get() = RemoteConfigProvider.remoteConfig.getBoolean("environment_switch")
}
