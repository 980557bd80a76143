package com.raltevo.android.vhbuildertools.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.content.PageContent

/** A content item's call to action; a tap hands the item and its fallback to [onCtaClick]. */
class CtaViewHolder(view: View, val item: PageContent.Item, val onCtaClick: (PageContent.Item, PageContent.Fallback) -> Unit) :
    RecyclerView.ViewHolder(view) {
    fun bind(fallback: PageContent.Fallback) = itemView.setOnClickListener { ActionHandler(this, 4).invoke(fallback) }
}
