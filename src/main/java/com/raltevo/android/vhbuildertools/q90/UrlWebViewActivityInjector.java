package com.raltevo.android.vhbuildertools.q90;

/**
 * Hilt injector of UrlWebViewActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface UrlWebViewActivityInjector {
}
