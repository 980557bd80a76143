package com.raltevo.android.vhbuildertools.region

/** Maps a brand code (as links carry it) to the brand's id and its site's code. */
object RegionSettings {
    fun getBrandIdFor(brandCode: String): String = brandCode.lowercase()

    fun getBrandCodeFor(brandCode: String): String = brandCode.uppercase()
}
