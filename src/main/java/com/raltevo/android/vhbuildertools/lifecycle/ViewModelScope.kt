/*
 * Lets WishlistViewModel's own scope property be read as viewModelScope.
 */
package com.raltevo.android.vhbuildertools.lifecycle

import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

val WishlistViewModel.viewModelScope get() = scope
