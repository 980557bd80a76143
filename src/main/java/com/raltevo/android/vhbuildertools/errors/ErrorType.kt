/*
 * Defines two error kinds with their user-facing text; message() returns that same text.
 */
package com.raltevo.android.vhbuildertools.errors

enum class ErrorType(val message: String) {
    NETWORK_ERROR("No connection. Check your internet connection and try again."),
    GENERAL_ERROR("Something went wrong. Please try again.");

    fun message(): String = message
}
