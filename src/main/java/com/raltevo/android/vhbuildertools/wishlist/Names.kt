/*
 * Gives the app's wishlist view model a name in this package.
 */
package com.raltevo.android.vhbuildertools.wishlist

typealias WishlistViewModel = uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel
