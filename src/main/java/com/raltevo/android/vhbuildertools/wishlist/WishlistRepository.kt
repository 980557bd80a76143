package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.e00.d
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shopper's wishlist as the toolbar shows it: how many items it holds, and which. The app
 * builds a wishlist view model per screen; they share these.
 */
class WishlistRepository private constructor() {
    val wishlistCount = MutableStateFlow<Int?>(null)

    // The skus on the wishlist as the server last gave them; null until loaded.
    val skus = MutableStateFlow<List<String>?>(null)

    // What happened to the wishlist, for the screens that show it.
    val events = MutableSharedFlow<d>(extraBufferCapacity = 8)

    // The wishlist as a whole, for setting or forgetting it at once (e.g. on signing out).
    val wishlistState = State()

    inner class State {
        // Sets the skus; a wishlist not loaded has no count either.
        fun update(items: List<String>?, loaded: Boolean) {
            skus.value = items
            if (!loaded) wishlistCount.value = null
        }
    }

    companion object {
        val instance by lazy { WishlistRepository() }
    }
}
