/*
 * FilterOptionsAdapter shows each option as a CheckedTextView built in code; binding writes the
 * option's label and selected flag and sends a click, with that option, to ActionHandler(adapter,
 * 5).
 */
package com.raltevo.android.vhbuildertools.listitems

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.filters.FilterGroup

/** A filter's options, one chosen at a time; the choice goes to [onOptionSelected]. */
class FilterOptionsAdapter(val options: List<FilterGroup.Option>, val onOptionSelected: (FilterGroup.Option) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(CheckedTextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        (holder.itemView as CheckedTextView).apply {
            text = option.label
            // A click does not change this; the check follows isSelected when the row is bound
            // again.
            isChecked = option.isSelected
            // Set on every bind, since a recycled view would otherwise keep an earlier position's
            // option.
            setOnClickListener { ActionHandler(this@FilterOptionsAdapter, 5).invoke(option) }
        }
    }

    override fun getItemCount() = options.size
}
