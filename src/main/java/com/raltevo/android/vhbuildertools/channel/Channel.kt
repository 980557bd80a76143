package com.raltevo.android.vhbuildertools.channel

/**
 * Sales channel of a request; value is the string sent on the wire.
 */
enum class Channel(val value: String) {
    MOBILE_APP("MOBILE_APP")
}
