package uk.co.ralvavio.nbrownapp.utils

/**
 * A seven-character SKU: the base SKU and two characters for the option.
 */
data class Sku7(val value: String) {
    fun baseSku(): Sku5 = Sku5(value.take(5))
}
