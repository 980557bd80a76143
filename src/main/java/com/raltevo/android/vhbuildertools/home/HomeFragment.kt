package com.raltevo.android.vhbuildertools.home

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class HomeFragment : ScreenFragment(Screen.HOME, R.string.title_home)
