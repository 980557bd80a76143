/*
 * A ScreenFragment for Screen.PDP with the title_pdp title and no members of its own.
 */
package com.raltevo.android.vhbuildertools.pdp

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class PdpFragment : ScreenFragment(Screen.PDP, R.string.title_pdp)
