/*
 * Keeps the device id, preference store, event collector and coroutine scope it is built with,
 * each private to the instance.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DebugSettingsRepository(
    private val deviceId: String,
    private val store: PreferenceStore,
    private val events: FlowCollector<Any>,
    private val scope: CoroutineScope
)
