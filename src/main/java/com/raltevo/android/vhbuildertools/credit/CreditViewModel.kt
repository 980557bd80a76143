package com.raltevo.android.vhbuildertools.credit

import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.howitworks.HowItWorksContent

/** The credit account screens' view model; the credit rows and "how it works" part bind to it. */
open class CreditViewModel : ViewModel() {
    @JvmField
    val howItWorks = HowItWorksContent()
}
