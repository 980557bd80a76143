package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.raltevo.android.vhbuildertools.common.CarouselSnapHelper

internal fun CarouselSnapHelper.b(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
internal fun RequestManager.m(url: String?) = load(url)
internal fun RequestBuilder<Drawable>.b() = centerCrop()
internal fun RequestBuilder<Drawable>.I(options: DrawableTransitionOptions) = transition(options)
internal fun RequestBuilder<Drawable>.h(resourceId: Int) = error(resourceId)
internal fun RequestBuilder<Drawable>.n(drawable: Drawable) = placeholder(drawable)
internal fun RequestBuilder<Drawable>.E(view: ImageView) = into(view)
