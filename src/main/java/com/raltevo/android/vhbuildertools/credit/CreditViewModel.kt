package com.raltevo.android.vhbuildertools.credit

import androidx.lifecycle.ViewModel

/** The credit account screens' view model; the credit rows bind to it. */
open class CreditViewModel : ViewModel()
