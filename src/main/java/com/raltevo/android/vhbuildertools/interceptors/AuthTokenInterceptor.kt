package com.raltevo.android.vhbuildertools.interceptors

import android.content.Context
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.cookies.CookieStore
import com.raltevo.android.vhbuildertools.token.TokenManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Says who is asking: the signed-in shopper's access token where AppAuth holds one, else the anonymous
 * token, and the site's cookies. A refused call is retried once with a new anonymous token.
 */
class AuthTokenInterceptor(
    private val context: Context,
    private val tokenManager: TokenManager,
    private val cookieStore: CookieStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(authorized(request, AppAuthHelper.getInstance(context).getCurrent().accessToken ?: tokenManager.getToken()))
        cookieStore.saveCookies(request.url, response.headers("Set-Cookie"))
        if (response.code != 401) return response
        response.close()
        return chain.proceed(authorized(request, tokenManager.renewToken()))
    }

    private fun authorized(request: Request, token: String?): Request = request.newBuilder().apply {
        token?.let { header("Authorization", "Bearer $it") }
        cookieStore.getCookies(request.url)?.let { header("Cookie", it) }
    }.build()
}
