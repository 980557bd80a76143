/*
 * Holds the three arguments of the size bottom-sheet destination and compares them by value,
 * including the contents of the sizes array.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * Arrays are equal only by identity by default, so equals, hashCode and toString are written here
 * to use the array's contents.
 */
class SizeBottomSheetDestinationNavArgs(
    val sku5: Sku5,
    val sizes: Array<ProductDetails.Size>,
    val truefitEnabled: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeBottomSheetDestinationNavArgs) return false

        if (sku5 != other.sku5) return false
        if (!sizes.contentEquals(other.sizes)) return false
        if (truefitEnabled != other.truefitEnabled) return false

        return true
    }

    /**
     * Hashes the fields in the same order that equals compares them, so equal instances always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = sku5.hashCode()
        result = 31 * result + sizes.contentHashCode()
        result = 31 * result + truefitEnabled.hashCode()
        return result
    }

    /**
     * contentToString lists the size elements instead of printing the array's identity.
     */
    override fun toString(): String {
        return "SizeBottomSheetDestinationNavArgs(sku5=$sku5, sizes=${sizes.contentToString()}, truefitEnabled=$truefitEnabled)"
    }
}
