package com.raltevo.android.vhbuildertools.analyticsservice

/**
 * The analytics every screen reports to.
 */
interface AnalyticsService
