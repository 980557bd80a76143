package com.raltevo.android.vhbuildertools.interceptors

import com.google.firebase.appcheck.FirebaseAppCheck
import com.raltevo.android.vhbuildertools.brand.Brand
import okhttp3.Interceptor
import okhttp3.Response

class AppCheckInterceptor(
    private val brand: Brand,
    private val deviceId: String,
    private val appCheck: FirebaseAppCheck
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
