package com.raltevo.android.vhbuildertools.common

object SnackbarGate {
    // While set, snackbars are dropped.
    @Volatile
    var isBlocked = false
}
