package com.raltevo.android.vhbuildertools.useragent

import android.os.Build

/** The device's own user agent (the system's HTTP agent), else one naming its Android version and model. */
class DefaultUserAgentProvider : UserAgentProvider {
    override fun getUserAgent(): String =
        System.getProperty("http.agent")?.takeIf { it.isNotBlank() } ?: "Android ${Build.VERSION.RELEASE} (${Build.MANUFACTURER} ${Build.MODEL})"
}
