package com.raltevo.android.vhbuildertools.network

/** Notes whether a call's answer failed. */
class ResponseHandler {
    var failed = false
}
