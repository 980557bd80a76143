package uk.co.ralvavio.nbrownapp.screens.makeAPayment;

import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.u80.g;
import com.raltevo.android.vhbuildertools.appconfig.l;
import com.raltevo.android.vhbuildertools.appconfig.u;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay;

public abstract class Hilt_NativeMakeAPaymentActivity extends BaseActivityForGooglePay {
    public boolean injected = false;

    public Hilt_NativeMakeAPaymentActivity() {
        super();
        M(new com.raltevo.android.vhbuildertools.u80.c(this));
    }

    @Override
    public final void inject() {
        // The injected flag makes injection run at most once, so a repeated call keeps the first
        // set of dependencies.
        if (!injected) {
            injected = true;
            g component = (g) f();
            // The cast throws ClassCastException if any class other than
            // NativeMakeAPaymentActivity extends this one.
            BaseActivity activity = (NativeMakeAPaymentActivity) this;
            l appComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.appConfig = (u) appComponent.N.get();
            activity.tracker = (com.raltevo.android.vhbuildertools.x00.b) appComponent.m_3.get();
            activity.configSource = (k) appComponent.A.get();
            activity.sessionManager = (com.raltevo.android.vhbuildertools.s00.d) appComponent.t_2.get();
        }
    }
}
