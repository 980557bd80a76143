package com.raltevo.android.vhbuildertools.interceptors

import android.content.Context
import com.raltevo.android.vhbuildertools.cookies.CookieStore
import com.raltevo.android.vhbuildertools.token.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(
    private val context: Context,
    private val tokenManager: TokenManager,
    private val cookieStore: CookieStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
