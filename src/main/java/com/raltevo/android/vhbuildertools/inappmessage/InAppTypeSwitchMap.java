package com.raltevo.android.vhbuildertools.inappmessage;

import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType;

/**
 * Maps message layout types to switch case indexes.
 */
public abstract class InAppTypeSwitchMap {
    /**
     * Indexed by ordinal; ALERT, FULLSCREEN and INTERSTITIAL map to 1 to 3, and every other type
     * keeps 0.
     */
    public static final int[] TYPE_INDEX = new int[MessageLayoutType.values().length];

    static {
        // constants missing at runtime are skipped
        try {
            TYPE_INDEX[MessageLayoutType.ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[MessageLayoutType.FULLSCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[MessageLayoutType.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
