/*
 * Gives each credit destination an extension property, a or a_8, that returns what the credit
 * graph registers for it. Most of these return the destination object itself. The two step screens
 * instead return a ScreenDestinationSpec wrapping their destination.
 */
package com.ramcosta.composedestinations.generated.credit.navgraphs

import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationStepThreeScreenDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationStepTwoScreenDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditApprovedDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditDeclinedDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditHowItWorksDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditIneligibleDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditLeaveDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditReferredDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditStepOneDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditTermsDestination
import com.raltevo.android.vhbuildertools.destination.ScreenDestinationSpec

// The credit graph's destination instances under the names it uses; the composer-form steps
// through their library spec.
val CreditStepOneDestination.a_8 get() = this
/**
 * These getters return their receiver unchanged, so reading the property costs nothing and always
 * gives the same object.
 */
val CreditHowItWorksDestination.a_8 get() = this
val CreditTermsDestination.a_8 get() = this
val CreditIneligibleDestination.a get() = this
val CreditDeclinedDestination.a get() = this
val CreditReferredDestination.a get() = this
val CreditApprovedDestination.a get() = this
val CreditLeaveDestination.a_8 get() = this
/**
 * Returns the shared stepTwo wrapper, so every read gives the same spec instance rather than
 * building a new one.
 */
val CreditApplicationStepTwoScreenDestination.a_8 get() = stepTwo
val CreditApplicationStepThreeScreenDestination.a_8 get() = stepThree

// The credit graph's start route, typed (ks.o is untyped).
typealias CreditStartRoute = com.ramcosta.composedestinations.spec.TypedRoute<Unit>

/**
 * Private top-level vals are initialised once, with the file's class, and are then reused by every
 * read of the two step properties above.
 */
private val stepTwo = ScreenDestinationSpec(CreditApplicationStepTwoScreenDestination)
private val stepThree = ScreenDestinationSpec(CreditApplicationStepThreeScreenDestination)
