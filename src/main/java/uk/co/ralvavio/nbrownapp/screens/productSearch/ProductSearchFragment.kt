package uk.co.ralvavio.nbrownapp.screens.productSearch

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class ProductSearchFragment : ScreenFragment(Screen.SEARCH, R.string.title_search)
