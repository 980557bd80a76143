package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class AccountFragment : ScreenFragment(Screen.ACCOUNT, R.string.account)
