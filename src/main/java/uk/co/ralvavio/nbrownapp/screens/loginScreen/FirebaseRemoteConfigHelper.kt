/*
 * Reads the redirect URL from remote config; a blank or empty value gives null instead of
 * settings.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider

/** Sign-in settings from remote config. */
object FirebaseRemoteConfigHelper {
    /**
     * Holds only the redirect URL, read through its getter.
     */
    class LoginSettings(private val keycloakRedirectUrl: String) {
        fun getKeycloakRedirectUrl() = keycloakRedirectUrl
    }

    fun getLoginSettings(): LoginSettings? =
        RemoteConfigProvider.remoteConfig.getString("keycloakRedirectUrl").takeIf { it.isNotBlank() }?.let(::LoginSettings)
}
