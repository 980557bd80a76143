package com.raltevo.android.vhbuildertools.settings

import com.raltevo.android.vhbuildertools.types.Region
import java.util.Locale

/** The region the app runs in: Irish on a device set to Ireland, else the UK. */
class RegionSettings {
    var region: Region = if (Locale.getDefault().country == "IE") Region.IRISH else Region.UK

    companion object {
        val instance = RegionSettings()
    }
}
