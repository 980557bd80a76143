package uk.co.ralvavio.nbrownapp.screens.checkout;

import android.location.Geocoder;

import com.raltevo.android.vhbuildertools.checkout.k1;
import com.raltevo.android.vhbuildertools.checkout.l;
import com.raltevo.android.vhbuildertools.oi.f;
import com.raltevo.android.vhbuildertools.p00.k;
import com.raltevo.android.vhbuildertools.appconfig.u;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay;

public abstract class Hilt_CheckoutActivity extends BaseActivityForGooglePay {
    public boolean injected3 = false;

    public Hilt_CheckoutActivity() {
        M(new k1(this));
    }

    /**
     * Sets the four core fields plus the checkout, shared repository and location fields, once per
     * instance through injected3.
     */
    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            // Throws ClassCastException unless f() returns an l that is also a zz.d, and this is a
            // CheckoutActivity.
            l component = (l) f();
            CheckoutActivity activity = (CheckoutActivity) this;
            // The singleton component is typed zz.l here, while the other activities use
            // appconfig.l.
            com.raltevo.android.vhbuildertools.zz.l singletonComponent = ((com.raltevo.android.vhbuildertools.zz.d) component).a;
            activity.coreService = (u) singletonComponent.N.get();
            activity.coreRepository = (com.raltevo.android.vhbuildertools.x00.b) singletonComponent.m_3.get();
            activity.coreManager = (k) singletonComponent.A.get();
            activity.coreProvider = (com.raltevo.android.vhbuildertools.s00.d) singletonComponent.t_2.get();
            activity.checkoutService = (com.raltevo.android.vhbuildertools.w00.a) singletonComponent.d_3.get();
            activity.checkoutRepository = (com.raltevo.android.vhbuildertools.i00.c) singletonComponent.P.get();
            activity.checkoutManager = (com.raltevo.android.vhbuildertools.j00.a) singletonComponent.V.get();
            activity.sharedRepository = (com.raltevo.android.vhbuildertools.a10.c) singletonComponent.g_3.get();
            activity.locationClient = (com.raltevo.android.vhbuildertools.oi.b) singletonComponent.W.get();
            // Geocoder is the Android platform class. It comes from the singleton component like
            // the other fields.
            activity.geocoder = (Geocoder) singletonComponent.X.get();
            activity.locationHelper = (f) singletonComponent.Y.get();
        }
    }
}
