package com.raltevo.android.vhbuildertools.sa

import com.raltevo.android.vhbuildertools.visitor.VisitorSettings

/**
 * The visitor store: who the visitor of this app is. initialState() is its state when the app starts.
 */
class VisitorStore(private val settings: VisitorSettings, private val deviceId: String) {
    fun initialState(): String = deviceId
}
