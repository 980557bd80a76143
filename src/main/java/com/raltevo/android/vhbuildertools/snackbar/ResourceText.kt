package com.raltevo.android.vhbuildertools.snackbar

import android.content.Context

/**
 * A string resource, resolved when shown; 0 names none.
 */
class ResourceText(private val res: Int) {
    fun resolve(context: Context): String? = if (res == 0) null else context.getString(res)
}
