/*
 * Gives the inner shop level's argument the shop's category rows: the argument is looked up among
 * the remote-config categories and bound with this fragment as the binder's callback. Selecting a
 * category opens its search results in the hosting BaseActivity.
 */
package com.raltevo.android.vhbuildertools.shop

import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.callbacks.ComponentCallback
import com.raltevo.android.vhbuildertools.categorybinders.CategoryBinder
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.core.act.ActCategoriesConfig
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ShopInnerLevelFragment : ScreenFragment(Screen.SHOP_INNER_LEVEL, R.string.title_shop), ComponentCallback {

    // An argument that names a shop category shows that category's row as the shop lists it; any other as it is.
    override fun showArgument(content: LinearLayout, value: String) {
        // The first category in list order wins; for example "dresses" matches a category named
        // "Dresses".
        val category = ActCategoriesConfig.fromRemoteConfig().categories.firstOrNull { it.name.equals(value, ignoreCase = true) }
        if (category == null) super.showArgument(content, value) else CategoryBinder(this).bind(content, category)
    }

    override fun onCategorySelected(category: ActCategoriesConfig.ShopCategory) {
        (activity as BaseActivity).openSearchResults(category.name, category.url)
    }
}
