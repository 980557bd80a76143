package uk.co.ralvavio.nbrownapp.helpers.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.raltevo.android.vhbuildertools.events.TrackingEvent
import com.raltevo.android.vhbuildertools.tracking.AnalyticsEvent

/**
 * One instance for the whole app, reached through holder: sends the screens' events to Firebase
 * Analytics once the application has handed it over.
 */
class AnalyticsTracker private constructor() {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun logEvent(event: TrackingEvent) {
        firebaseAnalytics.logEvent(event.event, Bundle().apply { putString("top_nav_click", event.top_nav_click) })
    }

    fun trackEvent(event: AnalyticsEvent) {
        firebaseAnalytics?.logEvent(event.name, null)
    }

    fun track(click: TrackingEvent.PaymentCardClick) {
        trackEvent("Payment card click", click.type.name)
    }

    fun trackEvent(category: String, action: String) {
        firebaseAnalytics.logEvent(category.replace(" ", "_"), Bundle().apply { putString("action", action) })
    }

    fun trackScreen(name: String, screenClass: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }

    companion object holder {
        private val shared by lazy { AnalyticsTracker() }

        // Null until a screen has checked whether a screen reader is on.
        var isScreenReaderEnabled: Boolean? = null

        @get:JvmName("instance")
        val instance: AnalyticsTracker
            get() = shared

        fun getInstance(): AnalyticsTracker = shared
    }
}
