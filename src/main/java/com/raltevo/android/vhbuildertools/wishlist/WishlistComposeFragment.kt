package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class WishlistComposeFragment : ScreenFragment(Screen.WISHLIST_COMPOSE, R.string.wishlist)
