/*
 * A screen fragment bound to the INFLUENCER screen and its title string; its body is empty, so
 * ScreenFragment supplies everything.
 */
package com.raltevo.android.vhbuildertools.influencer

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class InfluencerFragment : ScreenFragment(Screen.INFLUENCER, R.string.title_influencer)
