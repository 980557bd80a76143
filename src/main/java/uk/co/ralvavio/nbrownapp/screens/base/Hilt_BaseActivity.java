/*
 * Ties each activity instance to a Hilt activity component. The constructors register a context
 * listener. generatedComponent() builds the ActivityComponentManager on first use, onCreate hands
 * the saved-state holder to that manager, and onDestroy clears the holder. inject() pulls four
 * application-wide values out of the component into BaseActivity fields.
 */
package uk.co.ralvavio.nbrownapp.screens.base;

import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService;
import com.raltevo.android.vhbuildertools.appconfig.AppConfig;
import com.raltevo.android.vhbuildertools.datasource.ConfigSource;
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.i70.BaseActivityContextListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.raltevo.android.vhbuildertools.appconfig.ActivityComponent;
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * This is volatile so that a thread seeing a non-null value also sees the fully built manager,
     * which the double-checked locking in getComponentManager relies on.
     */
    public volatile ActivityComponentManager savedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * inject() sets this before doing its work, so later calls return at once.
     */
    public boolean injected = false;

    /**
     * Both constructors pass a new BaseActivityContextListener bound to this instance to addOnContextAvailableListener,
     * so it is set up before any lifecycle callback runs.
     */
    public Hilt_BaseActivity() {
        addOnContextAvailableListener(new BaseActivityContextListener(this));
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new BaseActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through getComponentManager, and the manager then
        // supplies the component itself.
        return getComponentManager().generatedComponent();
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (savedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (savedComponentManager == null) {
                    savedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return savedComponentManager;
    }

    /**
     * Unlike the other methods this is not final, so subclasses can replace it. Each value comes
     * from get() on a provider of the AppComponentImpl that the component exposes as lifecycle.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless generatedComponent() returns a BaseActivityInjector that is also an ActivityComponent.
            com.raltevo.android.vhbuildertools.i70.BaseActivityInjector component = (com.raltevo.android.vhbuildertools.i70.BaseActivityInjector) generatedComponent();
            // This also throws unless this instance is a BaseActivity, whose fields receive the
            // values.
            BaseActivity activity = (BaseActivity) this;
            AppComponentImpl singletonComponent = ((ActivityComponent) component).lifecycle;
            activity.appConfig = (AppConfig) singletonComponent.consentManager.get();
            activity.remoteConfigService = (RemoteConfigService) singletonComponent.remoteConfig.get();
            activity.configSource = (ConfigSource) singletonComponent.loginManager.get();
            activity.analyticsService = (AnalyticsService) singletonComponent.analyticsTracker.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory with Hilt's activity factory, so Hilt-managed
        // ViewModels are built from the component and all others fall back to the inherited
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder componentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement GeneratedComponentManager, and
        // componentManager then stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            componentManager = holder;
            // Extras are stored only when the holder reports itself invalid. A holder that is
            // already valid keeps what it has.
            if (holder.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate assigns componentManager only inside the application check, so it can still be
        // null here.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
