package com.raltevo.android.vhbuildertools.region

import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import uk.co.ralvavio.nbrownapp.R

/** Maps a brand code (as links carry it) to the brand's id and its site's code. */
object RegionSettings {
    fun getBrandIdFor(brandCode: String): String = brandCode.lowercase()

    fun getBrandCodeFor(brandCode: String): String = brandCode.uppercase()

    // The app's own brand code: an account of this brand is the one the app expects.
    fun noRegion(): String = getBrandCodeFor(BrandInfo.MAIN.getBrandId())

    // A brand's name by its code; empty for a brand this app doesn't know.
    fun brandName(brandCode: String): String = if (BrandInfo.values().any { getBrandCodeFor(it.getBrandId()) == brandCode }) appBrandName() else ""

    fun appBrandName(): String = ConfigRepository.appContext.getString(R.string.app_name)
}
