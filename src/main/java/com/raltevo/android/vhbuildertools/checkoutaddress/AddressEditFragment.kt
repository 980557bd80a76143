package com.raltevo.android.vhbuildertools.checkoutaddress

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class AddressEditFragment : ScreenFragment(Screen.CHECKOUT_ADDRESS_NEW_OR_EDIT, R.string.title_address_edit)
