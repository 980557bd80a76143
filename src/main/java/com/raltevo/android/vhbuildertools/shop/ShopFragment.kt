package com.raltevo.android.vhbuildertools.shop

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class ShopFragment : ScreenFragment(Screen.SHOP, R.string.title_shop)
