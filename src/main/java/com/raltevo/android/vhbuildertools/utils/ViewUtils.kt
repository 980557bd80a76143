/*
 * Toggles a nullable view between VISIBLE and GONE, doing nothing on null.
 */
package com.raltevo.android.vhbuildertools.utils

import android.view.View

object ViewUtils {
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
