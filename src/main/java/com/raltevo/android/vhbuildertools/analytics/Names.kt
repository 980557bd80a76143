/*
 * Lets the analytics code name EventLogger as Analytics.
 */
package com.raltevo.android.vhbuildertools.analytics

typealias Analytics = com.raltevo.android.vhbuildertools.events.EventLogger
