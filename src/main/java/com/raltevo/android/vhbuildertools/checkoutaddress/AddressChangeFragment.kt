package com.raltevo.android.vhbuildertools.checkoutaddress

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class AddressChangeFragment : ScreenFragment(Screen.CHECKOUT_ADDRESS_CHANGE, R.string.title_address_change)
