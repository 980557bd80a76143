package uk.co.ralvavio.nbrownapp.screens.productSearch

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ProductSearchFragment : ScreenFragment(Screen.SEARCH, R.string.title_search) {
    private val main: MainViewModel by activityViewModels()

    // Below the title, the search field, whose text is the main screen's searchQuery and whose
    // keyboard search action submits it (LambdaDispatcher0 case 24), then the recent searches with
    // their clear link; a recent search tapped is searched again.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            (it as ViewGroup).addView(EditText(inflater.context).apply {
                setHint(R.string.search_hint)
                setSingleLine()
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                setText(main.searchQuery.value)
                doAfterTextChanged { text -> main.searchQuery.value = text.toString() }
                setOnEditorActionListener { _, action, _ ->
                    (action == EditorInfo.IME_ACTION_SEARCH).also { search -> if (search) LambdaDispatcher0(this@ProductSearchFragment, 24)() }
                }
            })
            it.addView(RecentSearchesView(inflater.context).apply {
                onRecentSearchClicked = { term ->
                    main.searchQuery.value = term
                    LambdaDispatcher0(this@ProductSearchFragment, 24)()
                }
            })
        }

    // Shows the products the typed term finds; the term becomes the newest recent search.
    fun submitSearch() {
        val term = main.searchQuery.value.orEmpty()
        RecentSearchesStorage.save(requireContext(), listOf(term) + (RecentSearchesStorage.load(requireContext()) - term))
        (activity as BaseActivity).openSearchResults(getString(R.string.title_search), "products?q=" + Uri.encode(term))
    }
}
