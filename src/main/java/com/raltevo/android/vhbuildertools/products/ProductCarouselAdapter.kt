/*
 * Binds a fixed list of bag items to carousel tiles, filling each tile's views from the item at
 * its position. A tile tap reports the item and its current position to onProductClicked. A heart
 * tap passes the item's current status to onWishlistClicked. Only when that returns true does the
 * adapter flip the status on the shared item and rebind that position, so the list's items change
 * in place.
 */
package com.raltevo.android.vhbuildertools.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.bag.BagFlowItem
import com.raltevo.android.vhbuildertools.bag.WishlistStatus
import uk.co.ralvavio.nbrownapp.R

/**
 * Product tiles: image, name, price (and the old price when reduced), and a wishlist heart that
 * toggles when [onWishlistClicked] accepts the click.
 */
class ProductCarouselAdapter(
    private val products: List<BagFlowItem>,
    private val onProductClicked: (BagFlowItem, Int) -> Unit,
    private val onWishlistClicked: (BagFlowItem, Int, WishlistStatus) -> Boolean,
    private val showHearts: Boolean
) : RecyclerView.Adapter<ProductCarouselAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.product_image)
        val name: TextView = view.findViewById(R.id.product_name)
        val price: TextView = view.findViewById(R.id.product_price)
        val wasPrice: TextView = view.findViewById(R.id.product_was_price)
        val heart: TextView = view.findViewById(R.id.product_heart)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_carousel, parent, false))

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = products[position]
        holder.name.text = item.name
        holder.price.text = "£%.2f".format(item.price)
        // A null wasPrice clears the text and hides the view, because a recycled holder may still
        // show the previous item's old price.
        holder.wasPrice.text = item.wasPrice?.let { "£%.2f".format(it) }
        holder.wasPrice.isVisible = item.wasPrice != null
        if (item.imageUrl != null) Glide.with(holder.image).load(item.imageUrl).into(holder.image)
        else holder.image.setImageResource(R.drawable.ic_error_image_not_found)
        holder.itemView.setOnClickListener { onProductClicked(item, holder.bindingAdapterPosition) }
        holder.heart.isVisible = showHearts
        holder.heart.setText(if (item.wishlistStatus == WishlistStatus.ADDED) R.string.wishlist_added else R.string.wishlist_add)
        holder.heart.setOnClickListener {
            // The position is read at tap time, not bind time, so it follows moves made since the
            // bind; it is RecyclerView.NO_POSITION (-1) once the tile is gone.
            val at = holder.bindingAdapterPosition
            if (onWishlistClicked(item, at, item.wishlistStatus)) {
                // The callback sees the status before the flip. For example, ADDED is passed, true
                // comes back, and the item becomes NOT_ADDED, so the rebind shows wishlist_add.
                item.wishlistStatus = if (item.wishlistStatus == WishlistStatus.ADDED) WishlistStatus.NOT_ADDED else WishlistStatus.ADDED
                notifyItemChanged(at)
            }
        }
    }
}
