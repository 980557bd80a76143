package com.raltevo.android.vhbuildertools.errors

enum class ErrorType(val message: String) {
    NETWORK_ERROR("No connection. Check your internet connection and try again.")
}
