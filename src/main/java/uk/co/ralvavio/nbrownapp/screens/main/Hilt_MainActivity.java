package uk.co.ralvavio.nbrownapp.screens.main;

import com.raltevo.android.vhbuildertools.a60.j;
import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.mainscreen.s;
import com.raltevo.android.vhbuildertools.appconfig.l;
import com.raltevo.android.vhbuildertools.appconfig.u;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment;

public abstract class Hilt_MainActivity extends BaseActivityForFragment {
    public boolean injected4 = false;

    public Hilt_MainActivity() {
        M(new com.raltevo.android.vhbuildertools.t80.c(this));
    }

    /**
     * Runs once per instance, guarded by injected4, which is separate from the base flags.
     */
    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            // Throws ClassCastException unless f() returns an s that is also a zz.d, and this is a
            // MainActivity.
            s component = (s) f();
            MainActivity activity = (MainActivity) this;
            l singletonComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.coreService = (u) singletonComponent.N.get();
            activity.coreRepository = (com.raltevo.android.vhbuildertools.x00.b) singletonComponent.m_3.get();
            activity.coreManager = (k) singletonComponent.A.get();
            activity.coreProvider = (com.raltevo.android.vhbuildertools.s00.d) singletonComponent.t_2.get();
            com.raltevo.android.vhbuildertools.a10.c sharedRepository = (com.raltevo.android.vhbuildertools.a10.c) singletonComponent.g_3.get();
            activity.mainRepository = (com.raltevo.android.vhbuildertools.y00.b) singletonComponent.Z.get();
            // Unlike the other fields, p0 is passed to zt.a.a without calling get() here.
            activity.lazyService = com.raltevo.android.vhbuildertools.zt.a.a(singletonComponent.p0);
            activity.mainManager = (j) singletonComponent.x0.get();
        }
    }
}
