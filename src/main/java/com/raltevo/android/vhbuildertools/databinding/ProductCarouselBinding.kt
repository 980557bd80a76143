/*
 * Inflates the carousel layout into the given parent and collects its views by id into one holder.
 * The parent itself serves as the root.
 */
package com.raltevo.android.vhbuildertools.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.ralvavio.nbrownapp.R

/** The views of layout product_carousel, merged into the carousel view that inflates it. */
class ProductCarouselBinding(
    val root: ViewGroup,
    val titleView: TextView,
    val subtitleView: TextView,
    val recyclerView: RecyclerView,
    val actionButton: View,
    val actionLabel: TextView,
    val actionIcon: ImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductCarouselBinding {
            // With a non-null parent and no attach flag, the layout is added to parent, so the
            // lookups below search parent. Calling this twice on one parent adds a second copy
            // whose views findViewById never returns.
            inflater.inflate(R.layout.product_carousel, parent)
            return ProductCarouselBinding(
                parent,
                parent.findViewById(R.id.carousel_title),
                parent.findViewById(R.id.carousel_subtitle),
                parent.findViewById(R.id.carousel_products),
                parent.findViewById(R.id.carousel_action),
                parent.findViewById(R.id.carousel_action_label),
                parent.findViewById(R.id.carousel_action_icon)
            )
        }
    }
}
