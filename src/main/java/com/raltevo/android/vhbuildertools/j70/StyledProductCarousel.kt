package com.raltevo.android.vhbuildertools.j70

import com.raltevo.android.vhbuildertools.bag.BagFlowItem
import com.raltevo.android.vhbuildertools.bag.WishlistStatus

/** A carousel of product tiles with its own margin and colours, as the "be inspired" one. */
interface StyledProductCarousel {
    var onProductClicked: (BagFlowItem, Int) -> Unit
    var onWishlistClicked: (BagFlowItem, Int, WishlistStatus) -> Boolean

    fun bindProducts(products: List<BagFlowItem>, topMargin: Int?, backgroundColourProvided: String?, tabTitleTextColour: String?)
}
