package com.raltevo.android.vhbuildertools.quantity

import android.view.View
import com.raltevo.android.vhbuildertools.cartitems.QuantityViewHolder

/** A tap on a quantity row: hands the row's quantity to the holder's callback. */
internal class QuantityClickListener(
    private val holder: QuantityViewHolder,
    private val quantity: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onClickListener(quantity)
    }
}
