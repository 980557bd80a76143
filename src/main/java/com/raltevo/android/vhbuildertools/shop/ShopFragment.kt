/*
 * The base screen fragment inflates the view, then one category binder, with this fragment as its
 * callback, binds each remote-config category to it in list order. A selected category is handed
 * to the hosting activity as a search by its name and url, so the host must be a BaseActivity.
 */
package com.raltevo.android.vhbuildertools.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.callbacks.ComponentCallback
import com.raltevo.android.vhbuildertools.categorybinders.CategoryBinder
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.core.act.ActCategoriesConfig
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/** The shop: its categories below the title (the shop destinations, SHOP and SHOP_COMPOSE); a tap opens the category's products. */
open class ShopFragment(screen: Screen = Screen.SHOP) : ScreenFragment(screen, R.string.title_shop), ComponentCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { list ->
            val binder = CategoryBinder(this)
            // The inflated view must be a ViewGroup or the cast throws; an empty category list
            // binds nothing.
            ActCategoriesConfig.fromRemoteConfig().categories.forEach { binder.bind(list as ViewGroup, it) }
        }

    override fun onCategorySelected(category: ActCategoriesConfig.ShopCategory) {
        (activity as BaseActivity).openSearchResults(category.name, category.url)
    }
}
