/*
 * Creates a new TrueFit client for the given context on each call.
 */
package com.raltevo.android.vhbuildertools.truefit

import android.content.Context
import com.truefit.sdk.android.TrueFit

object TrueFitProvider {
    fun provide(context: Context): TrueFit = TrueFit(context)
}
