package com.pushio.manager;

import android.content.Context;

/**
 * Stand-in for the Responsys push SDK's utilities: the dp to pixel conversion.
 */
public final class PIOCommonUtils {
    private PIOCommonUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
