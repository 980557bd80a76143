package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class BagFragment : ScreenFragment(Screen.BAG, R.string.bag)
