/*
 * Gives the URL web-view activity the four shared base-activity services once per instance. The
 * constructor registers a context-available listener for this activity. inject() reads the
 * application component from the activity component's lifecycle field and assigns each field from
 * a provider.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview;

import com.raltevo.android.vhbuildertools.datasource.ConfigSource;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;
import com.raltevo.android.vhbuildertools.appconfig.AppConfig;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

public abstract class Hilt_UrlWebViewActivity extends BaseActivity {
    /**
     * Checked and then set at the top of inject(), so only the first call assigns anything.
     */
    public boolean injected = false;
    // The screen's navigator, set as the screen is created.
    public com.raltevo.android.vhbuildertools.lambdas2.NavigationHelper navigator;

    public Hilt_UrlWebViewActivity() {
        super();
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.q90.UrlWebViewContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // A component that is not both this injector type and an ActivityComponent makes the
            // casts throw ClassCastException.
            com.raltevo.android.vhbuildertools.q90.UrlWebViewActivityInjector component = (com.raltevo.android.vhbuildertools.q90.UrlWebViewActivityInjector) generatedComponent();
            BaseActivity activity = (UrlWebViewActivity) this;
            AppComponentImpl appComponent = ((com.raltevo.android.vhbuildertools.appconfig.ActivityComponent) component).lifecycle;
            // Providers map to fields as on the other screens: consentManager feeds appConfig and
            // loginManager feeds configSource.
            activity.appConfig = (AppConfig) appComponent.consentManager.get();
            activity.remoteConfigService = (com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService) appComponent.remoteConfig.get();
            activity.configSource = (ConfigSource) appComponent.loginManager.get();
            activity.analyticsService = (com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService) appComponent.analyticsTracker.get();
        }
    }
}
