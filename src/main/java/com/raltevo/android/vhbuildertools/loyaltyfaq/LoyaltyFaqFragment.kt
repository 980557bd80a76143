/*
 * A ScreenFragment for Screen.LOYALTY_FAQ, titled by the title_loyalty_faq string resource.
 */
package com.raltevo.android.vhbuildertools.loyaltyfaq

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class LoyaltyFaqFragment : ScreenFragment(Screen.LOYALTY_FAQ, R.string.title_loyalty_faq)
