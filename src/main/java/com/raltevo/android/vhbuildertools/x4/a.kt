package com.raltevo.android.vhbuildertools.x4

import android.content.Context
import androidx.core.content.ContextCompat

object a {
    fun c(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
