package com.raltevo.android.vhbuildertools.h80

import androidx.recyclerview.widget.RecyclerView
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView

/** Tells the carousel's scroll listener how far its list scrolled. */
class CarouselScrollListener(private val view: BeInspiredProductCarouselView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view.getOnScrollListener()?.invoke(dx, dy)
    }
}
