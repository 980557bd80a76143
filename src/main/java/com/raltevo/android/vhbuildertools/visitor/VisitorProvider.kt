/*
 * Builds an sa.VisitorStore from the visitor settings and the device id.
 */
package com.raltevo.android.vhbuildertools.visitor

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

object VisitorProvider {
    /**
     * Each call constructs a new store, and nothing is cached between calls.
     */
    fun provide(
        settings: VisitorSettings,
        context: Context,
        deviceId: String,
        authConfig: com.raltevo.android.vhbuildertools.pa.SignInSettings,
        networkEvents: MutableSharedFlow<Any>
    ): com.raltevo.android.vhbuildertools.sa.VisitorStore = com.raltevo.android.vhbuildertools.sa.VisitorStore(settings, deviceId)
}
