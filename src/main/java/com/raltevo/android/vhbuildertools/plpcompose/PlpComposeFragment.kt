package com.raltevo.android.vhbuildertools.plpcompose

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class PlpComposeFragment : ScreenFragment(Screen.PLP_COMPOSE, R.string.title_plp)
