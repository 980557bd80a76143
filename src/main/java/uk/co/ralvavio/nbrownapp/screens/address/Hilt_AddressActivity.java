package uk.co.ralvavio.nbrownapp.screens.address;

import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.y60.q;
import com.raltevo.android.vhbuildertools.appconfig.l;
import com.raltevo.android.vhbuildertools.appconfig.u;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment;

public abstract class Hilt_AddressActivity extends BaseActivityForFragment {
    public boolean injected2 = false;

    public Hilt_AddressActivity() {
        M(new q(this));
    }

    /**
     * Overrides the base inject and keeps its own injected2 flag, so it runs once whatever the
     * base flag says.
     */
    @Override
    public final void inject() {
        if (!injected2) {
            injected2 = true;
            // Throws ClassCastException unless f() returns a y60.c that is also a zz.d, and this
            // is an AddressActivity.
            com.raltevo.android.vhbuildertools.y60.c component = (com.raltevo.android.vhbuildertools.y60.c) f();
            BaseActivity activity = (AddressActivity) this;
            l singletonComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.coreService = (u) singletonComponent.N.get();
            activity.coreRepository = (com.raltevo.android.vhbuildertools.x00.b) singletonComponent.m_3.get();
            activity.coreManager = (k) singletonComponent.A.get();
            activity.coreProvider = (com.raltevo.android.vhbuildertools.s00.d) singletonComponent.t_2.get();
        }
    }
}
