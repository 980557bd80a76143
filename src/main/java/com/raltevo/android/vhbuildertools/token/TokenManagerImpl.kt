/*
 * Caches the anonymous token and its expiry time in the preference store, and fetches a new one
 * when either is missing or stale.
 */
package com.raltevo.android.vhbuildertools.token

import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import uk.co.ralvavio.nbrownapp.core.network.objects.TokenEndpointConfig

class TokenManagerImpl(
    private val store: PreferenceStore,
    private val tokenApi: TokenApi,
    private val endpoint: TokenEndpointConfig.TokenEndpointModel?
) : TokenManager {
    @Synchronized
    override fun getToken(): String? {
        // A missing or unparsable expiry reads as 0, so any kept token counts as expired.
        val expiry = store.getString(EXPIRY_KEY)?.toLongOrNull() ?: 0
        return store.getString(TOKEN_KEY)?.takeIf { System.currentTimeMillis() < expiry } ?: renewToken()
    }

    @Synchronized
    override fun renewToken(): String? {
        val url = endpoint?.url ?: return null
        // A failed call or an empty body returns null and leaves the stored token as it was.
        val token = runCatching { tokenApi.getAnonymousToken(url).execute().body() }.getOrNull() ?: return null
        store.putString(TOKEN_KEY, token.accessToken)
        // expiresIn counts seconds, so 3600 fetched at time T stores an expiry of T + 3,600,000
        // ms.
        store.putString(EXPIRY_KEY, (System.currentTimeMillis() + token.expiresIn * 1000).toString())
        return token.accessToken
    }

    private companion object {
        const val TOKEN_KEY = "anonymousToken"
        const val EXPIRY_KEY = "anonymousTokenExpiry"
    }
}
