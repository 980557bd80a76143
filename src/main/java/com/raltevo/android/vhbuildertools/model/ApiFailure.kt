package com.raltevo.android.vhbuildertools.model

/**
 * A failed API call, and what the screen that made it should do.
 */
data class ApiFailure(val finish: Boolean, val goBack: Boolean) {
    fun shouldFinish() = finish

    fun shouldGoBack() = goBack
}
