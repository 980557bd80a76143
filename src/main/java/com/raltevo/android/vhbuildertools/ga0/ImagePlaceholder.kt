package com.raltevo.android.vhbuildertools.ga0

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import uk.co.ralvavio.nbrownapp.R

/** The plain drawable an image shows while it loads. */
object ImagePlaceholder {
    fun drawable(context: Context): Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.image_placeholder))
}
