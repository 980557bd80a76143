package com.raltevo.android.vhbuildertools.events

data class TrackingEvent(val event: String, val top_nav_click: String? = null)
