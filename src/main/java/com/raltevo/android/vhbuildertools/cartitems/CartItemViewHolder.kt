package com.raltevo.android.vhbuildertools.cartitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bindings.CartItemBinding

/** A product row with the adapter's callbacks, for the row's listeners. */
internal class CartItemViewHolder(
    val binding: CartItemBinding,
    val onColourChange: (Product, String) -> Unit,
    val onSizeChange: (Product, String) -> Unit,
    val onQuantityChange: (Product, Int) -> Unit,
    val onProductDeleted: (Product) -> Unit,
    val onProductMoved: (Product) -> Unit,
    val goToPDP: (Product) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
