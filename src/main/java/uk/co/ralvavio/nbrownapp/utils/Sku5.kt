package uk.co.ralvavio.nbrownapp.utils

/**
 * A product's five-character base SKU.
 */
data class Sku5(val value: String) : java.io.Serializable
