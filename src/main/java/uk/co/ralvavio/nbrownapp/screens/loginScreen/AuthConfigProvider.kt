package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.content.Context
import android.net.Uri
import com.raltevo.android.vhbuildertools.authconfig.AuthConfig
import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

/**
 * The sign-in server's settings, from remote config: "keycloakUrl" (the realm's address),
 * "keycloakClientId" and "keycloakRedirectUrl" (the app's own scheme, which the browser comes
 * back to).
 */
object AuthConfigProvider {
    fun getConfig(): AuthConfig? {
        val config = RemoteConfigProvider.remoteConfig
        val baseUrl = config.getString("keycloakUrl").takeIf { it.isNotBlank() } ?: return null
        return AuthConfig(
            baseUrl = baseUrl,
            redirectUrl = config.getString("keycloakRedirectUrl").takeIf { it.isNotBlank() },
            logoutPath = "/protocol/openid-connect/logout",
            postLogoutPath = "/protocol/openid-connect/logout/done",
            tradingTitleConfig = AuthConfig.TradingTitleConfig(
                config.getString("tradingTitle"), config.getString("tradingTitleName"),
                config.getString("sidedoor"), config.getString("bauReg")
            ),
            clientId = config.getString("keycloakClientId"),
            authorizationPath = "/protocol/openid-connect/auth",
            tokenPath = "/protocol/openid-connect/token",
        )
    }

    /**
     * AppAuth's service, connecting to the server the config names (AppAuth's default refuses any
     * address but https, and the sign-in server here answers on this machine).
     */
    fun createAuthorizationService(context: Context): AuthorizationService =
        AuthorizationService(context, AppAuthConfiguration.Builder()
            .setConnectionBuilder { uri: Uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
            .build())
}
