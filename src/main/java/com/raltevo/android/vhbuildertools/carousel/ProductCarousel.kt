package com.raltevo.android.vhbuildertools.carousel

import com.raltevo.android.vhbuildertools.bag.BagFlowItem
import com.raltevo.android.vhbuildertools.bag.WishlistStatus

/** A carousel of product tiles; a heart click returns whether the tile toggles its heart. */
interface ProductCarousel {
    var onProductClicked: (item: BagFlowItem, position: Int) -> Unit
    var onWishlistClicked: (item: BagFlowItem, position: Int, status: WishlistStatus) -> Boolean

    fun setProducts(products: List<BagFlowItem>, position: Int?, title: String?, subtitle: String?)
}
