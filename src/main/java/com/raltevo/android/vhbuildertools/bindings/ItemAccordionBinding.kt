/*
 * Inflates item_accordion and looks up its header, title, toggle icon and content once. The
 * inflated view is kept as the root that getRoot returns.
 */
package com.raltevo.android.vhbuildertools.bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.ralvavio.nbrownapp.R

/** Binding of layout item_accordion: a header with its title and toggle icon over the content it opens. */
class ItemAccordionBinding private constructor(
    private val rootView: View,
    val header: View,
    val title: TextView,
    val toggleIcon: ImageView,
    val content: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = inflater.inflate(R.layout.item_accordion, parent, false).let {
            ItemAccordionBinding(it, it.findViewById(R.id.header), it.findViewById(R.id.title), it.findViewById(R.id.toggle_icon), it.findViewById(R.id.content))
        }
    }
}
