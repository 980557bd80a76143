package com.raltevo.android.vhbuildertools.paymentamount

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class ChooseAmountFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_CHOOSE_AMOUNT, R.string.title_make_a_payment)
