package com.raltevo.android.vhbuildertools.viewmodel

/** An action that takes and gives nothing. */
fun interface VoidAction {
    operator fun invoke()
}
