package uk.co.ralvavio.nbrownapp.credit.data

/** The application sent after the credit check, and the lender's decision on it. */
data class CreditApplicationRequest(val reference: String, val hasOptedForAutomaticCreditIncreases: Boolean)

data class CreditDecision(val status: String, val creditLimit: Int, val accountNumber: String?)
