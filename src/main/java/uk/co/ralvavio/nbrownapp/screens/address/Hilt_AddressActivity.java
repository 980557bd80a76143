/*
 * Base for AddressActivity. It registers an AddressContextListener when constructed, and its
 * inject() copies four values from the application component into fields declared on BaseActivity.
 * It reaches that component through generatedComponent(), which is inherited via
 * BaseActivityForFragment, and then through the component's lifecycle field.
 */
package uk.co.ralvavio.nbrownapp.screens.address;

import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService;
import com.raltevo.android.vhbuildertools.appconfig.AppConfig;
import com.raltevo.android.vhbuildertools.datasource.ConfigSource;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService;
import com.raltevo.android.vhbuildertools.y60.AddressContextListener;
import com.raltevo.android.vhbuildertools.appconfig.ActivityComponent;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment;

public abstract class Hilt_AddressActivity extends BaseActivityForFragment {
    /**
     * This flag is separate from the inherited injected flag, so this override tracks its own
     * single run.
     */
    public boolean injected2 = false;

    public Hilt_AddressActivity() {
        addOnContextAvailableListener(new AddressContextListener(this));
    }

    /**
     * This replaces the inherited inject() without calling super, so it assigns the same four
     * fields the base version would. The flag is set before any cast, so a call that throws is not
     * retried by later calls.
     */
    @Override
    public final void inject() {
        if (!injected2) {
            injected2 = true;
            // Throws ClassCastException unless generatedComponent() returns an AddressActivityInjector that is also an ActivityComponent, and this
            // is an AddressActivity.
            com.raltevo.android.vhbuildertools.y60.AddressActivityInjector component = (com.raltevo.android.vhbuildertools.y60.AddressActivityInjector) generatedComponent();
            BaseActivity activity = (AddressActivity) this;
            AppComponentImpl singletonComponent = ((ActivityComponent) component).lifecycle;
            activity.appConfig = (AppConfig) singletonComponent.consentManager.get();
            activity.remoteConfigService = (RemoteConfigService) singletonComponent.remoteConfig.get();
            activity.configSource = (ConfigSource) singletonComponent.loginManager.get();
            activity.analyticsService = (AnalyticsService) singletonComponent.analyticsTracker.get();
        }
    }
}
