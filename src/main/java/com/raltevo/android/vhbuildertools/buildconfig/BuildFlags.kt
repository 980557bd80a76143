package com.raltevo.android.vhbuildertools.buildconfig

object BuildFlags {
    // A release build.
    const val isDebug = false
}
