package com.raltevo.android.vhbuildertools.shopcompose

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class ShopComposeFragment : ScreenFragment(Screen.SHOP_COMPOSE, R.string.title_shop)
