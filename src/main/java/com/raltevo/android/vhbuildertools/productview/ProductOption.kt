/*
 * Holds one product option's type, title, optional subtitle and clickable flag; toString labels
 * the flag isClickable.
 */
package com.raltevo.android.vhbuildertools.productview

data class ProductOption(
    val productOptionType: OptionType,
    val title: String,
    val subTitle: String? = null,
    val clickable: Boolean = true,
) {
    override fun toString(): String {
        return "Option(productOptionType=$productOptionType, title=$title, subTitle=$subTitle, isClickable=$clickable)"
    }

    companion object
}
