package com.raltevo.android.vhbuildertools.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uk.co.ralvavio.nbrownapp.R

/** Images by URL, one a page; a click reports the image and its position. */
class ImageCarouselAdapter(
    private val items: ArrayList<Any>,
    private val onClickListener: (CarouselImageClick) -> Unit = {}
) : RecyclerView.Adapter<ImageCarouselAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_carousel, parent, false) as ImageView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(items[position].toString()).into(holder.image)
        holder.image.setOnClickListener { onClickListener(CarouselImageClick(holder.bindingAdapterPosition, items[holder.bindingAdapterPosition])) }
    }
}
