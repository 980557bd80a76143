/*
 * Holds the URL web view screen's collaborators. Every dependency except the navigator defaults to
 * its shared instance, and the home URL is read once when the presenter is built.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import com.raltevo.android.vhbuildertools.config.AppConfig
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.repository.FeatureFlags
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker

class UrlWebViewPresenter(
    val navigator: Navigator,
    val nbFirebaseAnalytics: AnalyticsTracker = AnalyticsTracker.getInstance(),
    val firebaseRepository: FeatureFlags = FeatureFlags.getInstance(),
    val homePageUrl: String = AppConfig.getInstance().getHomeUrl(true),
) {
    companion object
}
