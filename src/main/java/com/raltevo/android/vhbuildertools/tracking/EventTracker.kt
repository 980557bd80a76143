package com.raltevo.android.vhbuildertools.tracking

import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService

/**
 * Sends the app's analytics events.
 */
interface EventTracker : AnalyticsService {
    fun trackEvent(event: AnalyticsEvent)
}
