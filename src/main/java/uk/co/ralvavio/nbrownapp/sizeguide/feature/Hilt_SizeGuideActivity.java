/*
 * Sets up a size-guide activity to use the Dagger Hilt component and view-model machinery. A
 * component manager is created lazily and only once, even across threads. It supplies the
 * component, the saved-state holder used from onCreate to onDestroy, and the activity factory that
 * wraps the default view-model factory. Both constructors register the same context-available
 * listener, and the optional one passes a content layout id.
 */
package uk.co.ralvavio.nbrownapp.sizeguide.feature;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SizeGuideActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built manager;
     * componentLock lets only one thread build it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder lifecycleHelper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the unlocked test skips locking once the manager exists, and the locked
        // test stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory is wrapped rather than replaced, so view models that the
        // Hilt factory does not handle fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the Application itself implements
        // GeneratedComponentManager; otherwise lifecycleHelper stays null and onDestroy skips
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // already has them is not overwritten.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the field here means the helper no longer refers to the creation extras after the
        // activity is gone.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    public Hilt_SizeGuideActivity() {
        super();
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.ba0.SizeGuideContextListener(this));
    }

    /**
     * Same setup as the no-argument constructor, but the layout id is handed to ComponentActivity.
     */
    public Hilt_SizeGuideActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.ba0.SizeGuideContextListener(this));
    }
}
