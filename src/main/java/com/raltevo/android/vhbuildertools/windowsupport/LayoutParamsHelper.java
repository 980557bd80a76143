package com.raltevo.android.vhbuildertools.windowsupport;

import android.view.WindowManager;

/**
 * Window attributes that exist only from Android P, kept apart so older releases never load them.
 */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    /**
     * Lets the window draw into the display cutout on the short edges.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
