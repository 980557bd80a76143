package com.raltevo.android.vhbuildertools.appconfig

import com.raltevo.android.vhbuildertools.consent.ConsentDefaults

/**
 * App-wide configuration shared by the screens.
 */
class AppConfig(val consentDefaults: ConsentDefaults) {
    companion object {
        @JvmField
        val DEFAULT = AppConfig(ConsentDefaults.DEFAULT)
    }
}
