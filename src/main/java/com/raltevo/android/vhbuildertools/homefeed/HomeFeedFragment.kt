/*
 * A screen fragment bound to the HOME_FEED screen and its title string; its body is empty, so
 * ScreenFragment supplies all behaviour.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class HomeFeedFragment : ScreenFragment(Screen.HOME_FEED, R.string.title_home_feed)
