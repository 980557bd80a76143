package com.raltevo.android.vhbuildertools.imageloader

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import uk.co.ralvavio.nbrownapp.R

object ImageLoaderHelper {
    /** What an image view shows while its image loads: a plain grey. */
    fun loadingPlaceholder(context: Context): Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.nb_grey_200))
}
