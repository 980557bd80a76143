package com.raltevo.android.vhbuildertools.viewtree

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/** Once the row is laid out, makes its image (id 2) as tall as it is wide, and stops listening. */
class GlobalLayoutListener(private val holder: RecyclerView.ViewHolder, private val id: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val image = holder.itemView.findViewById<android.view.View>(uk.co.ralvavio.nbrownapp.R.id.productImage) ?: return
        image.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (image.width > 0 && image.layoutParams.height != image.width) image.layoutParams = image.layoutParams.apply { height = image.width }
    }
}
