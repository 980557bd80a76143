package com.raltevo.android.vhbuildertools.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView

/**
 * Images by URL, one a page; a tapped image goes to the carousel it shows in (ActionHandler 19),
 * which hands the image and its position to this adapter's listener.
 */
class ImageCarouselAdapter(
    private val items: ArrayList<Any>,
    val onClickListener: (CarouselImageClick) -> Unit = {}
) : RecyclerView.Adapter<ImageCarouselAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_carousel, parent, false) as ImageView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(items[position].toString()).into(holder.image)
        holder.image.setOnClickListener { image ->
            val carousel = generateSequence(image.parent) { it.parent }.first { it is ImageCarouselView }
            ActionHandler(carousel, 19).invoke(CarouselImageClick(holder.bindingAdapterPosition, items[holder.bindingAdapterPosition]))
        }
    }
}
