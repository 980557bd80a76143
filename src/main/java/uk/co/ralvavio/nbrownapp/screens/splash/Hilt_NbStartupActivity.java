package uk.co.ralvavio.nbrownapp.screens.splash;

import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.appconfig.l;
import com.raltevo.android.vhbuildertools.appconfig.u;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

public abstract class Hilt_NbStartupActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NbStartupActivity() {
        super();
        M(new com.raltevo.android.vhbuildertools.p90.a(this));
    }

    @Override
    public final void inject() {
        // The injected flag makes injection run at most once; later calls leave the fields as
        // first set.
        if (!injected) {
            injected = true;
            com.raltevo.android.vhbuildertools.p90.d component = (com.raltevo.android.vhbuildertools.p90.d) f();
            // Only NbStartupActivity may extend this class; the cast throws ClassCastException for
            // any other subclass.
            NbStartupActivity activity = (NbStartupActivity) this;
            l appComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.appConfig = (u) appComponent.N.get();
            activity.tracker = (com.raltevo.android.vhbuildertools.x00.b) appComponent.m_3.get();
            activity.configSource = (k) appComponent.A.get();
            activity.sessionManager = (com.raltevo.android.vhbuildertools.s00.d) appComponent.t_2.get();
            // Besides the four fields every activity here receives, the startup screen also gets
            // its repository and manager.
            activity.startupRepository = (com.raltevo.android.vhbuildertools.p30.a) appComponent.M.get();
            activity.startupManager = (com.raltevo.android.vhbuildertools.p10.d) appComponent.E.get();
        }
    }
}
