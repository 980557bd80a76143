package uk.co.ralvavio.nbrownapp.onboarding.feature;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_OnboardingActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock never sees a partly constructed manager.
     */
    public volatile ActivityComponentManager savedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Both constructors pass a new OnboardingContextListener bound to this instance to addOnContextAvailableListener,
     * so it is set up before any lifecycle callback runs.
     */
    public Hilt_OnboardingActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.x50.OnboardingContextListener(this));
    }

    public Hilt_OnboardingActivity() {
        addOnContextAvailableListener(new com.raltevo.android.vhbuildertools.x50.OnboardingContextListener(this));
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
