package com.raltevo.android.vhbuildertools.paymentconfirmation

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class PaymentConfirmationFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_CONFIRMATION, R.string.title_payment_confirmation)
