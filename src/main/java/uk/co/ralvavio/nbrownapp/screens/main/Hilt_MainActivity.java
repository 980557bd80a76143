/*
 * Base for MainActivity. It registers a MainContextListener when constructed, and its inject()
 * fills MainActivity fields from the application component: the four shared BaseActivity values,
 * mainRepository, mainManager and a lazily resolved lazyService.
 */
package uk.co.ralvavio.nbrownapp.screens.main;

import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService;
import com.raltevo.android.vhbuildertools.appconfig.AppConfig;
import com.raltevo.android.vhbuildertools.datasource.ConfigSource;
import com.raltevo.android.vhbuildertools.logging.Logger;
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore;
import com.raltevo.android.vhbuildertools.product.ProductRepository;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService;
import dagger.internal.DoubleCheck;
import com.raltevo.android.vhbuildertools.t80.MainActivityInjector;
import com.raltevo.android.vhbuildertools.appconfig.ActivityComponent;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment;

public abstract class Hilt_MainActivity extends BaseActivityForFragment {
    /**
     * This is its own guard flag for this override, separate from the inherited injected flag.
     */
    public boolean injected4 = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.t80.MainContextListener(this));
    }

    /**
     * This overrides the inherited inject() without calling super, so the shared fields are set
     * here. A call that throws after the flag is set is not retried.
     */
    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            // Throws ClassCastException unless generatedComponent() returns a MainActivityInjector that is also an ActivityComponent, and this is a
            // MainActivity.
            MainActivityInjector component = (MainActivityInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            // The component's lifecycle field holds the AppComponentImpl whose providers supply
            // every value below.
            AppComponentImpl singletonComponent = ((ActivityComponent) component).lifecycle;
            activity.appConfig = (AppConfig) singletonComponent.consentManager.get();
            activity.remoteConfigService = (RemoteConfigService) singletonComponent.remoteConfig.get();
            activity.configSource = (ConfigSource) singletonComponent.loginManager.get();
            activity.analyticsService = (AnalyticsService) singletonComponent.analyticsTracker.get();
            Logger sharedRepository = (Logger) singletonComponent.networkContext.get();
            activity.mainRepository = (PreferenceStore) singletonComponent.consentModeLogger.get();
            // Unlike the other fields, the wishlist provider is wrapped in a Lazy without calling get() here.
            activity.lazyService = DoubleCheck.lazy(singletonComponent.wishlistViewModel);
            activity.mainManager = (ProductRepository) singletonComponent.bazaarvoiceRepository.get();
        }
    }
}
