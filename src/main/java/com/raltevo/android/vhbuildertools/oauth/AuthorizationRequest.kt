package com.raltevo.android.vhbuildertools.oauth

import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * AppAuth's authorization request builder, whose setters the sign-in task sets as properties.
 */
object AuthorizationRequest {
    // The parameters AppAuth's request defines itself, which may not come as additional ones.
    val BUILT_IN_PARAMS = setOf(
        "client_id", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt",
        "ui_locales", "redirect_uri", "response_mode", "response_type", "scope", "state", "claims",
        "claims_locales"
    )

    class Builder(
        private val configuration: AuthorizationServiceConfiguration,
        private val clientId: String,
        private val responseType: String,
        private val redirectUri: Uri,
    ) {
        var scope: String? = null
        var additionalParameters: Map<String, String>? = null
        var prompt: String? = null

        fun build(): net.openid.appauth.AuthorizationRequest =
            net.openid.appauth.AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri)
                .setScope(scope).setPrompt(prompt).setAdditionalParameters(additionalParameters).build()
    }
}
