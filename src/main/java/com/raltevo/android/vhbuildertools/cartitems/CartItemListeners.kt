package com.raltevo.android.vhbuildertools.cartitems

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

/** The row's promo text is its own container. */
internal val AppCompatTextView.container: View get() = this

/** Images are fitted inside their view. */
internal fun RequestBuilder<Drawable>.applyDefaultOptions(): RequestBuilder<Drawable> = fitCenter()

/** Lets Glide show its error drawable when a bag image fails. */
internal class ImageLoadListener : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}

/** Reports a colour the shopper picks; the preselected index, which the spinner reports on layout, is no change. */
internal class ColourSelectedListener(
    private val selected: Ref.IntRef, private val holder: CartItemViewHolder, private val product: Product, private val values: List<String>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == selected.element) return
        selected.element = position
        holder.onColourChange(product, values[position])
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Reports a size the shopper picks, as ColourSelectedListener does colours. */
internal class SizeSelectedListener(
    private val selected: Ref.IntRef, private val holder: CartItemViewHolder, private val product: Product, private val values: List<String>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == selected.element) return
        selected.element = position
        holder.onSizeChange(product, values[position])
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Reports a quantity the shopper picks other than the one shown. */
internal class QuantitySelectedListener(
    private var selected: Int, private val holder: CartItemViewHolder, private val product: Product, private val values: List<Int>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == selected) return
        selected = position
        holder.onQuantityChange(product, values[position])
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** A row's taps: 0 editor (move to wishlist), 1 remove icon and 2 resolver (remove), 3 info (product page). */
internal class ItemClickListener(private val holder: CartItemViewHolder, private val product: Product, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> holder.onProductMoved(product)
            1, 2 -> holder.onProductDeleted(product)
            else -> holder.goToPDP(product)
        }
    }
}
