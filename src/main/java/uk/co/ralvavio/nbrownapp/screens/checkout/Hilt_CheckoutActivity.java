/*
 * Base for CheckoutActivity. It registers a CheckoutContextListener when constructed, and its
 * inject() fills ten CheckoutActivity fields from the application component: the four shared
 * BaseActivity values plus priceFormatter, paymentFormatter, dateFormatter, analyticsHelper,
 * geocoder and permissionHelper.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout;

import android.location.Geocoder;

import com.raltevo.android.vhbuildertools.checkout.CheckoutContextListener;
import com.raltevo.android.vhbuildertools.k70.CheckoutActivityInjector;
import com.raltevo.android.vhbuildertools.helpers.PermissionHelper;
import com.raltevo.android.vhbuildertools.appconfig.ActivityComponent;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay;

public abstract class Hilt_CheckoutActivity extends BaseActivityForGooglePay {
    /**
     * This is its own flag, distinct from the inherited ones, and it guards this override's single
     * run.
     */
    public boolean injected3 = false;

    public Hilt_CheckoutActivity() {
        addOnContextAvailableListener(new CheckoutContextListener(this));
    }

    /**
     * This overrides the inherited inject() without calling super, so the four shared fields are
     * assigned here too. Because the flag is set before any cast, a call that throws is not
     * retried.
     */
    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            // Throws ClassCastException unless generatedComponent() returns a CheckoutActivityInjector that is also an
            // ActivityComponent, and this is a CheckoutActivity.
            CheckoutActivityInjector component = (CheckoutActivityInjector) generatedComponent();
            // The cast is to CheckoutActivity, the type through which all ten fields below are
            // assigned.
            CheckoutActivity activity = (CheckoutActivity) this;
            // Every value below is read with get() on the matching provider of this
            // AppComponentImpl, which is reached through the component's lifecycle field.
            AppComponentImpl singletonComponent = ((ActivityComponent) component).lifecycle;
            activity.appConfig = (com.raltevo.android.vhbuildertools.appconfig.AppConfig) singletonComponent.consentManager.get();
            activity.remoteConfigService = (com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService) singletonComponent.remoteConfig.get();
            activity.configSource = (com.raltevo.android.vhbuildertools.datasource.ConfigSource) singletonComponent.loginManager.get();
            activity.analyticsService = (com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService) singletonComponent.analyticsTracker.get();
            activity.priceFormatter = (com.raltevo.android.vhbuildertools.pricing.PriceHelper) singletonComponent.priceHelper.get();
            activity.paymentFormatter = (com.raltevo.android.vhbuildertools.payment.PaymentFormatter) singletonComponent.paymentFormatter.get();
            activity.dateFormatter = (com.raltevo.android.vhbuildertools.dates.DateFormatter) singletonComponent.dateFormatter.get();
            // g_3, the component's logger as MainActivity reads it; CheckoutActivity declares no field for it.
            com.raltevo.android.vhbuildertools.logging.Logger sharedRepository = (com.raltevo.android.vhbuildertools.logging.Logger) singletonComponent.networkContext.get();
            activity.analyticsHelper = (uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker) singletonComponent.analyticsHelper.get();
            activity.geocoder = (Geocoder) singletonComponent.geocoder.get();
            activity.permissionHelper = (PermissionHelper) singletonComponent.permissionHelper.get();
        }
    }
}
