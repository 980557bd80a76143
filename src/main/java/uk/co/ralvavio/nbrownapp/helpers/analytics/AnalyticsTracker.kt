package uk.co.ralvavio.nbrownapp.helpers.analytics

/**
 * One instance for the whole app, reached through holder.
 */
class AnalyticsTracker private constructor() {
    companion object holder {
        private val shared by lazy { AnalyticsTracker() }

        fun getInstance(): AnalyticsTracker = shared
    }
}
