package com.raltevo.android.vhbuildertools.lambdas2

/**
 * Told each time the activity's navigation reaches a destination.
 */
fun interface NavigatedListener {
    fun onNavigated()
}
