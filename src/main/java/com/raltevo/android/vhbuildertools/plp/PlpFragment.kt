/*
 * A ScreenFragment for Screen.PLP, titled by R.string.title_plp; it adds nothing else.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class PlpFragment : ScreenFragment(Screen.PLP, R.string.title_plp)
