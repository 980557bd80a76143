/*
 * View holder for the bag footer, wrapping the root container of its inflated binding.
 */
package com.raltevo.android.vhbuildertools.cartitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bindings.CartFooterBinding

internal class FooterViewHolder(binding: CartFooterBinding) : RecyclerView.ViewHolder(binding.container)
