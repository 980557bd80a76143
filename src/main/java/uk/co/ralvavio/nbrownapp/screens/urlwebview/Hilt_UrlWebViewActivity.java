package uk.co.ralvavio.nbrownapp.screens.urlwebview;

import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.appconfig.l;
import com.raltevo.android.vhbuildertools.appconfig.u;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

public abstract class Hilt_UrlWebViewActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UrlWebViewActivity() {
        super();
        M(new com.raltevo.android.vhbuildertools.q90.a(this));
    }

    @Override
    public final void inject() {
        // The injected flag makes injection run at most once; repeated calls change nothing.
        if (!injected) {
            injected = true;
            com.raltevo.android.vhbuildertools.q90.e component = (com.raltevo.android.vhbuildertools.q90.e) f();
            // The cast throws ClassCastException if any class other than UrlWebViewActivity
            // extends this one.
            BaseActivity activity = (UrlWebViewActivity) this;
            l appComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.appConfig = (u) appComponent.N.get();
            activity.tracker = (com.raltevo.android.vhbuildertools.x00.b) appComponent.m_3.get();
            activity.configSource = (k) appComponent.A.get();
            activity.sessionManager = (com.raltevo.android.vhbuildertools.s00.d) appComponent.t_2.get();
        }
    }
}
