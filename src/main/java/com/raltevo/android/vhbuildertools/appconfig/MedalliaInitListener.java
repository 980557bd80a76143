/*
 * Handles the result of Medallia SDK initialization. Both outcomes are logged through Timber, and
 * success also hands the Glassbox session ID to o.a under the key glassboxSessionURL.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import com.clarisite.mobile.Glassbox;
import com.raltevo.android.vhbuildertools.cq.l0;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MedalliaInitListener implements l0 {
    @Override
    public final void a(com.medallia.digital.mobilesdk.n error) {
        // A null error logs the text null.
        Timber.Forest.d(Intrinsics.stringPlus("Medallia init error: ", error != null ? error.b() : null));
    }

    @Override
    public final void onSuccess() {
        Timber.Forest.d("Medallia init success");
        com.medallia.digital.mobilesdk.o.a(Glassbox.getSessionId(), "glassboxSessionURL");
    }
}
