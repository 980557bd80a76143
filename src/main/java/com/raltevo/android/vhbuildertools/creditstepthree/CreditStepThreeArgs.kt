/*
 * Step three's arguments: the applicant's name and address, the credit check answer, and the
 * automatic-increase choice from step two.
 */
package com.raltevo.android.vhbuildertools.creditstepthree

import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

data class CreditStepThreeArgs(
    val customerName: String,
    val customerAddress: Address,
    val creditCheckResponse: CreditCheckResponse,
    val hasOptedForAutomaticCreditIncreases: Boolean,
)
