package com.raltevo.android.vhbuildertools.lambdas

import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

// Closing the checkout screen, as the dispatcher's case runs it.
val CheckoutActivity.closeAction: Runnable get() = Runnable { finish() }
