/*
 * Gives the analytics tracker class the name AnalyticsHelper in this package.
 */
package com.raltevo.android.vhbuildertools.helpers

typealias AnalyticsHelper = uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
