package com.raltevo.android.vhbuildertools.weblogin

import android.webkit.CookieManager
import com.raltevo.android.vhbuildertools.config.LoginRepository
import com.raltevo.android.vhbuildertools.result.NetworkResult
import com.raltevo.android.vhbuildertools.result.ResultSuccess
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * Exchanges the sign-in tokens for a web session and hands its cookies to the web view for the
 * site's address.
 */
fun KeycloakSessionTask(repo: LoginRepository, body: RequestBody, redirect: String, siteUrl: String, continuation: Nothing?): suspend CoroutineScope.() -> NetworkResult = {
    repo.createWebSession(body, redirect).also { result ->
        if (result is ResultSuccess<*>) {
            (result.value as List<*>).forEach { CookieManager.getInstance().setCookie(siteUrl, it as String) }
            CookieManager.getInstance().flush()
        }
    }
}
