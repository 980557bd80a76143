package com.raltevo.android.vhbuildertools.region

import com.raltevo.android.vhbuildertools.appconfig.DrawableRes

/** The shop's brands, by id, with the logo each shows. */
enum class BrandInfo(private val brandId: String, private val logoId: Int) {
    MAIN("main", DrawableRes.main_logo);

    fun getBrandId() = brandId

    fun getLogoId() = logoId
}
