package com.raltevo.android.vhbuildertools.brandmodule

import android.content.Context
import com.raltevo.android.vhbuildertools.appconfig.AppConfig
import com.raltevo.android.vhbuildertools.consent.ConsentDefaults

object ConsentManagerProvider {
    // The app configuration the screens share, starting from the given consent defaults.
    fun provide(module: BrandModule, context: Context, defaults: ConsentDefaults): AppConfig = AppConfig(defaults)
}
