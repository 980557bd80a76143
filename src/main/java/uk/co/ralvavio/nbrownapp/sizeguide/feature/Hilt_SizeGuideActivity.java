package uk.co.ralvavio.nbrownapp.sizeguide.feature;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.wt.g;

public abstract class Hilt_SizeGuideActivity extends ComponentActivity implements com.raltevo.android.vhbuildertools.yt.b {
    public volatile com.raltevo.android.vhbuildertools.wt.a componentManager;
    public final Object componentLock = new Object();
    public g lifecycleHelper;
    public boolean injected = false;

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the second null check under the lock creates only one manager when two threads race.
     */
    public final com.raltevo.android.vhbuildertools.wt.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new com.raltevo.android.vhbuildertools.wt.a(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.raltevo.android.vhbuildertools.vt.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is fetched only when the application implements the same interface. Otherwise
        // lifecycleHelper stays null, which onDestroy checks for.
        if (getApplication() instanceof com.raltevo.android.vhbuildertools.yt.b) {
            lifecycleHelper = getComponentManager().b();
            if (lifecycleHelper.a()) {
                lifecycleHelper.a = p();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the field here means the helper no longer refers to what p() returned after the
        // activity is gone.
        if (lifecycleHelper != null) {
            lifecycleHelper.a = null;
        }
    }

    public Hilt_SizeGuideActivity() {
        super();
        M(new com.raltevo.android.vhbuildertools.ba0.e(this));
    }

    /**
     * Both constructors make the same M call, so setup does not depend on which one a subclass
     * uses.
     */
    public Hilt_SizeGuideActivity(int contentLayoutId) {
        super(contentLayoutId);
        M(new com.raltevo.android.vhbuildertools.ba0.e(this));
    }
}
