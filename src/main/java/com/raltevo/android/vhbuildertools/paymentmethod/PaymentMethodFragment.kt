package com.raltevo.android.vhbuildertools.paymentmethod

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

class PaymentMethodFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_PAYMENT_METHOD, R.string.title_payment_method)
