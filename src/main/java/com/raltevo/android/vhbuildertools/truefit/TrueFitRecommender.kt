/*
 * Holds a session provider, a TrueFit client and a coroutine scope, and the class declares no
 * members beyond these.
 */
package com.raltevo.android.vhbuildertools.truefit

import com.raltevo.android.vhbuildertools.session.SessionProvider
import com.truefit.sdk.android.TrueFit
import kotlinx.coroutines.CoroutineScope

class TrueFitRecommender(
    private val sessionProvider: SessionProvider,
    private val trueFit: TrueFit,
    private val scope: CoroutineScope
)
