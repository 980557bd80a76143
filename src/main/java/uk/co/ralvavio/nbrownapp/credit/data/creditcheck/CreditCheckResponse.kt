package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import java.io.Serializable

/**
 * The credit check's answer: whether the applicant can go on, and the credit limit and rate on
 * offer; [reference] names the check when the application is sent.
 */
data class CreditCheckResponse(
    val reference: String,
    val eligible: Boolean,
    val creditLimit: Int,
    val apr: Double,
) : Serializable {
    /** The credit on offer: the limit in pounds and the APR. */
    data class c(val creditLimit: Int, val apr: Double) : Serializable
}
