/*
 * Gets the wishlist view model from the application component and passes each new non-null
 * wishlist value to a WishlistUpdateHandler.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

/**
 * Collects wishlist data and forwards results to [WishlistUpdateHandler].
 */
internal suspend fun MainActivity.collectWishlist(scope: CoroutineScope) {
    // The cast throws ClassCastException if the provider returns any other type.
    val viewModel =
        MainApplication.component().wishlistProvider().get() as WishlistViewModel
    // Nulls are dropped and consecutive equal values skipped, so the handler sees only actual
    // changes.
    viewModel.wishlistFlow.filterNotNull().distinctUntilChanged()
        .collect(WishlistUpdateHandler(this))
}
