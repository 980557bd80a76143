package com.raltevo.android.vhbuildertools.wishlist

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shopper's wishlist as the toolbar shows it: how many items it holds.
 */
class WishlistRepository private constructor() {
    val wishlistCount = MutableStateFlow<Int?>(null)

    companion object {
        val instance by lazy { WishlistRepository() }
    }
}
