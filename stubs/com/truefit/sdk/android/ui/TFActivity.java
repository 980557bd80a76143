package com.truefit.sdk.android.ui;

import android.app.Activity;
import android.view.View;

/** Stand-in for the TrueFit SDK's fit-finder screen (not served): its close button finishes it. */
public class TFActivity extends Activity {
    public static void a(TFActivity activity, View view) {
        activity.finish();
    }
}
