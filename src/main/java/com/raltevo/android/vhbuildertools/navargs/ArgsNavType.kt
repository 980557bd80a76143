package com.raltevo.android.vhbuildertools.navargs

import android.os.Bundle
import androidx.navigation.NavType

/**
 * An optional route argument: a route navigated to by its pattern (NavigationHelper.navigateTo)
 * carries the "{name}" placeholder itself, which reads as no value.
 */
class ArgsNavType private constructor() : NavType<String?>(true) {
    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

    override fun parseValue(value: String): String? = value.takeUnless { it.startsWith("{") && it.endsWith("}") }

    companion object {
        @JvmField
        val INSTANCE = ArgsNavType()
    }
}
