package com.raltevo.android.vhbuildertools.tracking

/** An analytics event known by its name alone. */
data class AnalyticsEvent(val name: String)
