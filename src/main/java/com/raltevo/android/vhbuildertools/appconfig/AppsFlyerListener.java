/*
 * Receives AppsFlyer attribution callbacks and records the outcome on MainApplication.
 * attributionReceived works as three states: null before any callback, TRUE once app-open
 * attribution arrives, and FALSE after a failure when nothing was received first. Conversion
 * callbacks only log their entries through Timber and change no state.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import uk.co.ralvavio.nbrownapp.MainApplication;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
    public final MainApplication application;

    public AppsFlyerListener(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public final void onAppOpenAttribution(Map map) {
        MainApplication application = this.application;
        // Both fields are set before the null check, so a null map still marks attribution as
        // received and leaves attributionData null.
        application.attributionData = map;
        application.attributionReceived = Boolean.TRUE;
        if (map != null) {
            Collection collection = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Timber.Tree logger = Timber.Forest;
                Object key = entry.getKey();
                Object value = entry.getValue();
                logger.d("appsflyer onAppOpen_attribute: " + key + " = " + value);
                collection.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void onAttributionFailure(String msg) {
        Timber.Forest.e(Intrinsics.stringPlus("appsflyer error onAttributionFailure :  ", msg));
        MainApplication application = this.application;
        // A failure never overrides TRUE; once app-open attribution has arrived, later failures
        // only log.
        if (application.attributionReceived == null) {
            application.attributionReceived = Boolean.FALSE;
        }
    }

    @Override
    public final void onConversionDataFail(String error) {
        Timber.Forest.e(Intrinsics.stringPlus("appsflyer onConversionDataFail error onAttributionFailure A:  ",
                error));
    }

    @Override
    public final void onConversionDataSuccess(Map map) {
        // A null map logs nothing. Otherwise each key and value is logged at info level, whereas
        // app-open entries use debug.
        if (map != null) {
            Collection collection = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Timber.Tree logger = Timber.Forest;
                Object key = entry.getKey();
                Object value = entry.getValue();
                logger.i("appsflyer onConversionDataSuccess conversion_attribute:  " + key + " = " + value);
                collection.add(Unit.INSTANCE);
            }
        }
    }
}
