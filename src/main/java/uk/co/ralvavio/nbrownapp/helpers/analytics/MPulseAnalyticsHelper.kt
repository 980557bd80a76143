package uk.co.ralvavio.nbrownapp.helpers.analytics

/**
 * Holds the app id that mPulse performance monitoring reports under, and the timers and values
 * a beacon reports.
 */
object MPulseAnalyticsHelper {
    var appId: String? = null
        private set

    // What the next beacon reports: the timers started and the order value.
    val timers = mutableListOf<String>()
    var orderValue: Float? = null
        private set
    var beaconsSent = 0
        private set

    fun setAppId(appId: String) {
        this.appId = appId
    }

    fun trackSignIn() {
        timers.add("Sign In")
    }

    fun logOrderValue(value: Float, reset: Boolean) {
        orderValue = if (reset) null else value
    }

    fun sendBeacon(reset: Boolean) {
        beaconsSent++
        if (reset) orderValue = null
        timers.clear()
    }
}
