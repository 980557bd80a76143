/*
 * Maps the "environment" string from remote config to an Environments.Environment by exact name,
 * and picks that environment's host key. Both are getters, so each read consults remote config
 * again.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.m20.Environments
import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider
import uk.co.ralvavio.nbrownapp.screens.loginScreen.EnvironmentSwitchMap

/** The shop environment the app talks to ("environment" in remote config) and its site's host. */
object EnvironmentConfig {
    /**
     * Any unknown or empty name falls back to PROD_BFFPROD.
     */
    val environment: Environments.Environment
        get() = Environments.Environment.entries.firstOrNull { it.name == RemoteConfigProvider.remoteConfig.getString("environment") } ?: Environments.Environment.PROD_BFFPROD

    /**
     * A switch-map case outside 1–3, or a blank config string, gives null.
     */
    val host: String?
        get() = when (EnvironmentSwitchMap.`$EnumSwitchMapping$0`[environment.ordinal]) {
            1 -> RemoteConfigProvider.remoteConfig.getString("host_t16_bffpreprod")
            2 -> RemoteConfigProvider.remoteConfig.getString("host_ncfp")
            3 -> RemoteConfigProvider.remoteConfig.getString("host_prod_bffprod")
            else -> null
        }?.takeIf { it.isNotBlank() }
}
