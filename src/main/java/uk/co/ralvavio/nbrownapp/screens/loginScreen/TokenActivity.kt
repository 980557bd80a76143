/*
 * Reads the authorization response from the launching intent, then runs the code exchange on
 * lifecycleScope, suspended until AppAuth's callback resumes it. Afterwards it records the tokens
 * in AppAuthHelper and AuthManager and finishes.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.auth.AuthManager
import com.raltevo.android.vhbuildertools.navigation.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Exchanges the authorization code that sign-in brought back for tokens (AppAuth's token request),
 * stores them as the session and returns RESULT_OK (AuthorizationCallback hands the answer back); a refused code returns RESULT_CANCELED and
 * leaves the session as it was.
 */
class TokenActivity : AppCompatActivity() {
    /**
     * Kept only so that onDestroy can dispose it; it stays null when onCreate returns early.
     */
    private var service: AuthorizationService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response = AuthorizationResponse.fromIntent(intent)
        // With no response, no service is made and nothing is exchanged; the caller gets
        // RESULT_CANCELED with no error extra.
        if (response == null) {
            done(Activity.RESULT_CANCELED)
            return
        }
        val authService = AuthConfigProvider.createAuthorizationService(this).also { service = it }
        lifecycleScope.launch {
            var error: AuthorizationException? = null
            // The callback stores AppAuth's exception in error before AuthorizationCallback gets
            // the continuation, so error is already set when the coroutine resumes.
            val tokens = suspendCoroutine<TokenResponse?> { continuation ->
                authService.performTokenRequest(response.createTokenExchangeRequest()) { tokens, e ->
                    error = e
                    AuthorizationCallback(authService, continuation).onTokenResponse(tokens)
                }
            }
            if (tokens == null) {
                done(Activity.RESULT_CANCELED, error)
                return@launch
            }
            // The AppAuth state is built from the authorization response, updated with the token
            // response, and then replaces whatever AppAuthHelper held.
            AppAuthHelper.getInstance(this@TokenActivity).replace(net.openid.appauth.AuthState(response, null).apply { update(tokens, null) })
            AuthManager.getInstance(this@TokenActivity).update(AuthState(true))
            done(Activity.RESULT_OK)
        }
    }

    private fun done(resultCode: Int, error: AuthorizationException? = null) {
        // The caller's EXTRA_REQUEST_CODE is sent back, or -1 if it sent none; any error goes
        // along as AppAuth's JSON under EXTRA_EXCEPTION.
        val data = Intent().putExtra("EXTRA_REQUEST_CODE", intent.getIntExtra("EXTRA_REQUEST_CODE", -1))
        error?.let { data.putExtra(AuthorizationException.EXTRA_EXCEPTION, it.toJsonString()) }
        setResult(resultCode, data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        service?.dispose()
    }
}
