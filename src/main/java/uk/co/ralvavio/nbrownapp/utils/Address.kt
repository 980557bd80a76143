package uk.co.ralvavio.nbrownapp.utils

import java.io.Serializable

/** A postal address, as the address lookup gives it and the credit application sends it. */
data class Address(val line1: String, val town: String, val postcode: String) : Serializable
