package com.raltevo.android.vhbuildertools.navtypes

import android.os.Bundle
import androidx.navigation.NavType

/**
 * A route argument as toRouteWithArgument writes it: JSON whose "%" was escaped once more before
 * encoding, so after the route is decoded "%25" still stands for "%".
 */
class CommonNavType private constructor() : NavType<String?>(true) {
    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun parseValue(value: String): String = value.replace("%25", "%")

    companion object {
        @JvmField
        val INSTANCE = CommonNavType()
    }
}
