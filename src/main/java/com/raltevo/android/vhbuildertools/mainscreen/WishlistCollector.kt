package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.fb0.e
import com.raltevo.android.vhbuildertools.fb0.h
import com.raltevo.android.vhbuildertools.nx.a0
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

/**
 * Collects wishlist data and forwards results to [WishlistUpdateHandler].
 */
internal suspend fun MainActivity.collectWishlist(scope: a0) {
    // The cast throws if the provider returns anything other than a WishlistViewModel.
    val viewModel =
        MainApplication.component().wishlistProvider().get() as WishlistViewModel
    h(e(viewModel.wishlistFlow))
        .e(WishlistUpdateHandler(this))
}
