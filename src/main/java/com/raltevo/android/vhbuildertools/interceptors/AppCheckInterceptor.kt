package com.raltevo.android.vhbuildertools.interceptors

import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.FirebaseAppCheck
import com.raltevo.android.vhbuildertools.brand.Brand
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the App Check token (when App Check gives one) and the device's id to each request. */
class AppCheckInterceptor(
    private val brand: Brand,
    private val deviceId: String,
    private val appCheck: FirebaseAppCheck
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder().apply {
        runCatching { Tasks.await(appCheck.getAppCheckToken(false)).token }.getOrNull()?.let { header("X-Firebase-AppCheck", it) }
        header("X-Device-Id", deviceId)
    }.build())
}
