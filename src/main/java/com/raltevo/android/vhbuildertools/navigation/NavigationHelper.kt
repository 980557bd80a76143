package com.raltevo.android.vhbuildertools.navigation

/**
 * One instance for the whole app, reached through holder.
 */
class NavigationHelper private constructor() {
    companion object holder {
        private val shared by lazy { NavigationHelper() }

        fun getInstance(): NavigationHelper = shared
    }
}
