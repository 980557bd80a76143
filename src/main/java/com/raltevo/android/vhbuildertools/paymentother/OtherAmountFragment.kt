package com.raltevo.android.vhbuildertools.paymentother

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class OtherAmountFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_OTHER_AMOUNT, R.string.title_other_amount)
