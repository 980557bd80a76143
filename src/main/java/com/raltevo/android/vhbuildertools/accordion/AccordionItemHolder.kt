package com.raltevo.android.vhbuildertools.accordion

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher
import com.raltevo.android.vhbuildertools.bindings.ItemAccordionBinding

/** An accordion row: a tap on its header shows or hides its content. */
class AccordionItemHolder(val binding: ItemAccordionBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.header.setOnClickListener(ViewClickDispatcher(this, 28))
    }
}
