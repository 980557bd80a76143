/*
 * A ScreenFragment for Screen.LOYALTY_HOME, titled by the title_loyalty_home string resource.
 */
package com.raltevo.android.vhbuildertools.loyaltyhome

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class LoyaltyHomeFragment : ScreenFragment(Screen.LOYALTY_HOME, R.string.title_loyalty_home)
