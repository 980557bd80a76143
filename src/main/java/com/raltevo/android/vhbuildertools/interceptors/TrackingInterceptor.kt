package com.raltevo.android.vhbuildertools.interceptors

import com.raltevo.android.vhbuildertools.tracking.AnalyticsEvent
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Reports each call to the event tracker, and a call that failed or was refused as a failure. */
class TrackingInterceptor(private val eventTracker: EventTracker) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            eventTracker.trackEvent(AnalyticsEvent("api_call_failed"))
            throw e
        }
        eventTracker.trackEvent(AnalyticsEvent(if (response.isSuccessful) "api_call" else "api_call_failed"))
        return response
    }
}
