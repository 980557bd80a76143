/*
 * Fills the startup activity's dependencies once per instance. The constructor registers a
 * context-available listener for this activity. inject() moves from the activity component to the
 * application component through its lifecycle field and assigns six provider values: four shared
 * base-activity fields and two startup-specific ones.
 */
package uk.co.ralvavio.nbrownapp.screens.splash;

import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService;
import com.raltevo.android.vhbuildertools.appconfig.AppConfig;
import com.raltevo.android.vhbuildertools.consent.ConsentDefaults;
import com.raltevo.android.vhbuildertools.datasource.ConfigSource;
import com.raltevo.android.vhbuildertools.push.PushRegistrar;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService;
import com.raltevo.android.vhbuildertools.appconfig.ActivityComponent;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

public abstract class Hilt_NbStartupActivity extends BaseActivity {
    /**
     * Guards inject(): the flag is set before the first assignment, so repeated calls leave the
     * fields untouched.
     */
    public boolean injected = false;

    public Hilt_NbStartupActivity() {
        super();
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.p90.StartupContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            com.raltevo.android.vhbuildertools.p90.StartupActivityInjector component = (com.raltevo.android.vhbuildertools.p90.StartupActivityInjector) generatedComponent();
            // The variable is typed as NbStartupActivity rather than BaseActivity so the two
            // startup fields below can be assigned along with the shared four.
            NbStartupActivity activity = (NbStartupActivity) this;
            AppComponentImpl appComponent = ((ActivityComponent) component).lifecycle;
            // The shared fields follow the same provider pairing as the other screens, with
            // appConfig drawn from consentManager and configSource from loginManager.
            activity.appConfig = (AppConfig) appComponent.consentManager.get();
            activity.remoteConfigService = (RemoteConfigService) appComponent.remoteConfig.get();
            activity.configSource = (ConfigSource) appComponent.loginManager.get();
            activity.analyticsService = (AnalyticsService) appComponent.analyticsTracker.get();
            // startupRepository gets the consentProvider value and startupManager the
            // pushRegistrar value.
            activity.startupRepository = (ConsentDefaults) appComponent.consentProvider.get();
            activity.startupManager = (PushRegistrar) appComponent.pushRegistrar.get();
        }
    }
}
