package com.raltevo.android.vhbuildertools.howitworks

import android.text.Spanned
import com.raltevo.android.vhbuildertools.q6.k

/** The "how it works" part's title and text, which its binding observes. */
class HowItWorksContent {
    @JvmField
    val title = k<String>()

    @JvmField
    val description = k<Spanned>()
}
