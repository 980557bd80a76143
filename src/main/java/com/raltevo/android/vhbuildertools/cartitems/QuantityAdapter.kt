/*
 * Shows a list of quantities as rows whose text is the number. onCreateViewHolder ignores viewType
 * and always builds a QuantityViewHolder carrying the click callback. Each bind attaches a
 * QuantityClickListener with that holder and the row's quantity, so clicks can reach the callback.
 * The logging branch guards against any holder that is not a QuantityViewHolder.
 */
package com.raltevo.android.vhbuildertools.cartitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bindings.QuantityItemBinding
import com.raltevo.android.vhbuildertools.logging.TimberLogger
import com.raltevo.android.vhbuildertools.quantity.QuantityClickListener

internal class QuantityAdapter(
    private val qtyList: List<Int>,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return qtyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quantity = qtyList[position]
        if (holder is QuantityViewHolder) {
            with(holder.binding) {
                quantityItem.text = quantity.toString()
                layout.setOnClickListener(QuantityClickListener(holder, quantity, 2))
            }
        } else {
            TimberLogger.log("Unable to bind item as it doesn't match the expected view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = QuantityItemBinding
            .inflate(LayoutInflater.from(parent.context), parent)
        return QuantityViewHolder(binding, onClickListener)
    }
}
