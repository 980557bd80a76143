package com.raltevo.android.vhbuildertools.categorybinders

import android.view.ViewGroup
import android.widget.TextView
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import uk.co.ralvavio.nbrownapp.core.act.ActCategoriesConfig

/** Binds a shop category row; a pick goes to the callback its screen gives. */
class CategoryBinder(val callback: Any?) {

    /** Adds the category's row (its name) to the list; a tap picks it through MultiCaseFunction case 12. */
    fun bind(list: ViewGroup, category: ActCategoriesConfig.ShopCategory) {
        list.addView(TextView(list.context).apply {
            text = category.name
            textSize = 18f
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
            setOnClickListener { MultiCaseFunction(this@CategoryBinder, 12)(category) }
        })
    }
}
