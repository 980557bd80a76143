package com.raltevo.android.vhbuildertools.tracking

/**
 * Sends the app's analytics events.
 */
interface EventTracker
