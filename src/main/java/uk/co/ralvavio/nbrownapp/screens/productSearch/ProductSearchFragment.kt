package uk.co.ralvavio.nbrownapp.screens.productSearch

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import android.net.Uri
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ProductSearchFragment : ScreenFragment(Screen.SEARCH, R.string.title_search) {
    // Shows the products the search's argument finds.
    fun submitSearch() {
        (activity as BaseActivity).openSearchResults(getString(R.string.title_search), "products?q=" + Uri.encode(argument.orEmpty()))
    }
}
