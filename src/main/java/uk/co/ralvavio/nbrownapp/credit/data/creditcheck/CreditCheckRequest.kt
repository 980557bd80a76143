package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import uk.co.ralvavio.nbrownapp.utils.Address

/** What the credit check needs to know of the applicant. */
data class CreditCheckRequest(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val annualIncome: Int,
    val address: Address?,
)
