/*
 * Sends each analytics event to Firebase Analytics, by name and with no parameters, and also to a
 * shared event flow.
 */
package com.raltevo.android.vhbuildertools.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.raltevo.android.vhbuildertools.brand.BuildInfo
import kotlinx.coroutines.flow.MutableSharedFlow

class FirebaseEventTracker(
    private val events: MutableSharedFlow<Any>,
    private val buildInfo: BuildInfo,
    private val firebaseAnalytics: FirebaseAnalytics
) : EventTracker {
    // Logged to Firebase Analytics and offered to the app's event flow.
    override fun trackEvent(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, null)
        // tryEmit never suspends, and its false result, given when the flow's buffer is full, is
        // ignored here.
        events.tryEmit(event)
    }
}
