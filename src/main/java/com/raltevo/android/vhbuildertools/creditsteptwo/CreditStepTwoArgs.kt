/*
 * Holds what step two opens with: the customer's name, address and credit-check response.
 */
package com.raltevo.android.vhbuildertools.creditsteptwo

import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

data class CreditStepTwoArgs(val customerName: String, val customerAddress: Address, val creditCheckResponse: CreditCheckResponse)
