/*
 * Holds a quantity row's binding, with the click callback the QuantityAdapter supplies at
 * creation.
 */
package com.raltevo.android.vhbuildertools.cartitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bindings.QuantityItemBinding

internal class QuantityViewHolder(
    val binding: QuantityItemBinding,
    val onClickListener: (q: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.layout)
