package com.raltevo.android.vhbuildertools.tracking

/** AppsFlyer event values in the form the app sends them. */
class AppsFlyerHelper private constructor() {
    companion object {
        private val shared by lazy { AppsFlyerHelper() }

        fun getInstance(): AppsFlyerHelper = shared

        // A list as AppsFlyer shows it: ["a","b"].
        fun formatList(values: List<String>): String = values.joinToString(",", "[", "]") { "\"$it\"" }
    }
}
