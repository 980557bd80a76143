package com.raltevo.android.vhbuildertools.messaging;

/**
 * Stand-in for the Responsys push SDK's in-app message layout types (the SDK is not served; the
 * app's code names this type under this package). ALERT is the popup.
 */
public enum MessageLayoutType {
    BANNER_HEADER,
    BANNER_FOOTER,
    FULLSCREEN,
    INTERSTITIAL,
    ALERT
}
