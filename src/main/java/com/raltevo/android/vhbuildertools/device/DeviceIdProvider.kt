package com.raltevo.android.vhbuildertools.device

import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import java.util.UUID

object DeviceIdProvider {
    private const val DEVICE_ID_KEY = "deviceId"

    // The id made on first use is stored, so every later call returns the same one.
    fun provide(store: PreferenceStore): String =
        store.getString(DEVICE_ID_KEY) ?: UUID.randomUUID().toString().also { store.putString(DEVICE_ID_KEY, it) }
}
