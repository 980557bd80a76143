package com.raltevo.android.vhbuildertools.pdpcompose

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class PdpComposeFragment : ScreenFragment(Screen.PDP_COMPOSE, R.string.title_pdp)
