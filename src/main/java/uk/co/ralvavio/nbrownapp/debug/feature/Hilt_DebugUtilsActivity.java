package uk.co.ralvavio.nbrownapp.debug.feature;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.j20.DebugUtilsContextListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_DebugUtilsActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock never sees a partly constructed manager.
     */
    public volatile ActivityComponentManager savedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Both constructors pass a new DebugUtilsContextListener bound to this instance to addOnContextAvailableListener,
     * so it is set up before any lifecycle callback runs.
     */
    public Hilt_DebugUtilsActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new DebugUtilsContextListener(this));
    }

    public Hilt_DebugUtilsActivity() {
        addOnContextAvailableListener(new DebugUtilsContextListener(this));
    }
    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call creates the manager.
        return getComponentManager().generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public SavedStateHandleHolder componentManager;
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
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement GeneratedComponentManager, and
        // componentManager then stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            componentManager = holder;
            if (holder.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null if onCreate skipped setup. Clearing it stops the stored creation extras outliving this
        // activity.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
