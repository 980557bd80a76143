package uk.co.ralvavio.nbrownapp.debug.feature;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.j20.x;
import com.raltevo.android.vhbuildertools.wt.g;

public abstract class Hilt_DebugUtilsActivity extends ComponentActivity implements com.raltevo.android.vhbuildertools.yt.b {
    /**
     * Volatile so a thread that skips the lock never sees a partly constructed manager.
     */
    public volatile com.raltevo.android.vhbuildertools.wt.a savedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Both constructors pass a new x bound to this instance to M, so it is set up before any
     * lifecycle callback runs.
     */
    public Hilt_DebugUtilsActivity(int i) {
        super(i);
        M(new x(this));
    }

    public Hilt_DebugUtilsActivity() {
        M(new x(this));
    }
    @Override
    public final Object f() {
        // Goes through getComponentManager, so the first call creates the manager.
        return getComponentManager().f();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return com.raltevo.android.vhbuildertools.vt.a.a(this, super.getDefaultViewModelProviderFactory());
    }
    public g componentManager;
    // Created lazily with double-checked locking.
    public final com.raltevo.android.vhbuildertools.wt.a getComponentManager() {
        if (savedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (savedComponentManager == null) {
                    savedComponentManager = new com.raltevo.android.vhbuildertools.wt.a(this);
                }
            }
        }
        return savedComponentManager;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement yt.b, and componentManager then stays
        // null.
        if (getApplication() instanceof com.raltevo.android.vhbuildertools.yt.b) {
            g b = getComponentManager().b();
            componentManager = b;
            if (b.a()) {
                componentManager.a = p();
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null if onCreate skipped setup. Clearing a stops the stored p() result outliving this
        // activity.
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
