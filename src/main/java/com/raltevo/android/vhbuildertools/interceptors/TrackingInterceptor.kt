package com.raltevo.android.vhbuildertools.interceptors

import com.raltevo.android.vhbuildertools.tracking.EventTracker
import okhttp3.Interceptor
import okhttp3.Response

class TrackingInterceptor(private val eventTracker: EventTracker) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
