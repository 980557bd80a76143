package uk.co.ralvavio.nbrownapp.helpers.analytics

/**
 * Holds the app id that mPulse performance monitoring reports under.
 */
object MPulseAnalyticsHelper {
    var appId: String? = null
        private set

    fun setAppId(appId: String) {
        this.appId = appId
    }
}
