/*
 * Gives the payment activity its shared base-activity services once per instance. The constructor
 * registers a context-available listener built around this activity. inject() takes the activity's
 * component, reaches the application-level component through its lifecycle field and copies four
 * provider values into the base activity's fields.
 */
package uk.co.ralvavio.nbrownapp.screens.makeAPayment;

import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService;
import com.raltevo.android.vhbuildertools.appconfig.AppConfig;
import com.raltevo.android.vhbuildertools.datasource.ConfigSource;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService;
import com.raltevo.android.vhbuildertools.u80.MakeAPaymentActivityInjector;
import com.raltevo.android.vhbuildertools.appconfig.ActivityComponent;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay;

public abstract class Hilt_NativeMakeAPaymentActivity extends BaseActivityForGooglePay {
    /**
     * Set before any field is assigned, so a second call to inject() does nothing and the fields
     * keep their first values.
     */
    public boolean injected = false;

    public Hilt_NativeMakeAPaymentActivity() {
        super();
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.u80.MakeAPaymentContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is cast first to the payment injector type and then to
            // ActivityComponent, so it must implement both or a ClassCastException is thrown.
            MakeAPaymentActivityInjector component = (MakeAPaymentActivityInjector) generatedComponent();
            BaseActivity activity = (NativeMakeAPaymentActivity) this;
            AppComponentImpl appComponent = ((ActivityComponent) component).lifecycle;
            // This line fixes the pairing: appConfig takes the consentManager provider's value and
            // configSource takes loginManager's, so changing a provider here changes what those
            // fields hold.
            activity.appConfig = (AppConfig) appComponent.consentManager.get();
            activity.remoteConfigService = (RemoteConfigService) appComponent.remoteConfig.get();
            activity.configSource = (ConfigSource) appComponent.loginManager.get();
            activity.analyticsService = (AnalyticsService) appComponent.analyticsTracker.get();
        }
    }
}
