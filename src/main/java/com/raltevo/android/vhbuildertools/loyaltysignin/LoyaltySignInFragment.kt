/*
 * A ScreenFragment for Screen.LOYALTY_SIGN_IN, titled by the title_loyalty_sign_in string
 * resource.
 */
package com.raltevo.android.vhbuildertools.loyaltysignin

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class LoyaltySignInFragment : ScreenFragment(Screen.LOYALTY_SIGN_IN, R.string.title_loyalty_sign_in)
