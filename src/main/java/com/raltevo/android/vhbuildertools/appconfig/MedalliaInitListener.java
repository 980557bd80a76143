package com.raltevo.android.vhbuildertools.appconfig;

import com.clarisite.mobile.Glassbox;
import com.raltevo.android.vhbuildertools.ki.m7;

public final class MedalliaInitListener implements com.raltevo.android.vhbuildertools.cq.l0 {
    @Override
    public final void a(com.medallia.digital.mobilesdk.n error) {
        // The null check keeps b from being called on a missing error. In that case null is passed
        // as the text.
        com.raltevo.android.vhbuildertools.yz.a.a_8.b(m7.l("Medallia init error: ", error != null ? error.b() : null));
    }

    @Override
    public final void onSuccess() {
        com.raltevo.android.vhbuildertools.yz.a.a_8.b("Medallia init success");
        // Runs only after a successful init. The current Glassbox session id is passed with the
        // name glassboxSessionURL.
        com.medallia.digital.mobilesdk.o.a(Glassbox.getSessionId(), "glassboxSessionURL");
    }
}
