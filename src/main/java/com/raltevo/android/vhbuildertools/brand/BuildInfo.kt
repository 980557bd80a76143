package com.raltevo.android.vhbuildertools.brand

/**
 * The build the app runs as: debug flag, version name and version code.
 */
data class BuildInfo(val isDebug: Boolean, val versionName: String, val versionCode: Int)
