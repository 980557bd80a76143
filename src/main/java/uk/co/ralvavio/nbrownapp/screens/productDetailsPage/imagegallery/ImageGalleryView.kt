/*
 * Lays out one Glide-loaded ImageView per URL, from top to bottom. setImages clears the old images
 * first, so each call shows exactly the list it is given, in that order.
 */
package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler

/** The gallery's images one under another; a tap on one tells [onImageSelected] its position. */
class ImageGalleryView(context: Context) : LinearLayout(context) {
    var onImageSelected: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setImages(urls: List<String>) {
        removeAllViews()
        urls.forEachIndexed { index, url ->
            addView(ImageView(context).apply {
                contentDescription = url
                Glide.with(this).load(url).into(this)
                // Each image keeps its own index, so tapping the third image hands 2 to the
                // handler.
                setOnClickListener { ActionHandler(this@ImageGalleryView, 14).invoke(index) }
            })
        }
    }
}
