package uk.co.ralvavio.nbrownapp.screens.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.i70.r;
import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.wt.g;
import com.raltevo.android.vhbuildertools.appconfig.l;
import com.raltevo.android.vhbuildertools.appconfig.u;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements com.raltevo.android.vhbuildertools.yt.b {

    /**
     * Volatile so a thread that skips the lock never sees a partly constructed manager.
     */
    public volatile com.raltevo.android.vhbuildertools.wt.a savedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Both constructors pass a new r bound to this instance to M, before any lifecycle callback
     * runs.
     */
    public Hilt_BaseActivity() {
        M(new r(this));
    }

    public Hilt_BaseActivity(int i) {
        super(i);
        M(new r(this));
    }

    @Override
    public final Object f() {
        // Goes through getComponentManager, so the first call creates the manager.
        return getComponentManager().f();
    }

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

    /**
     * Runs at most once per instance. The flag is set before the fields are read, so a repeated or
     * re-entrant call returns at once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless f() returns an i70.e that is also a zz.d.
            com.raltevo.android.vhbuildertools.i70.e component = (com.raltevo.android.vhbuildertools.i70.e) f();
            BaseActivity activity = (BaseActivity) this;
            l singletonComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.coreService = (u) singletonComponent.N.get();
            activity.coreRepository = (com.raltevo.android.vhbuildertools.x00.b) singletonComponent.m_3.get();
            activity.coreManager = (k) singletonComponent.A.get();
            activity.coreProvider = (com.raltevo.android.vhbuildertools.s00.d) singletonComponent.t_2.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return com.raltevo.android.vhbuildertools.vt.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public g componentManager;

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
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate skipped setup.
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
