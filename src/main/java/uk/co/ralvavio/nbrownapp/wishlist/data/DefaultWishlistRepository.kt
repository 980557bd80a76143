package uk.co.ralvavio.nbrownapp.wishlist.data

import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository

// The shared wishlist state, under the name the app's Application hands out.
typealias DefaultWishlistRepository = WishlistRepository
