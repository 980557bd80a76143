package uk.co.ralvavio.nbrownapp.screens.productSearch

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ProductSearchFragment : ScreenFragment(Screen.SEARCH, R.string.title_search) {
    // Below the title, the recent searches with their clear link.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { (it as ViewGroup).addView(RecentSearchesView(inflater.context)) }

    // Shows the products the search's argument finds; the term becomes the newest recent search.
    fun submitSearch() {
        val term = argument.orEmpty()
        RecentSearchesStorage.save(requireContext(), listOf(term) + (RecentSearchesStorage.load(requireContext()) - term))
        (activity as BaseActivity).openSearchResults(getString(R.string.title_search), "products?q=" + Uri.encode(term))
    }
}
