package com.raltevo.android.vhbuildertools.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Shows the wishlist's size on the main screen's wishlist badge.
 */
class WishlistUpdateHandler(private val activity: MainActivity) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        activity.updateWishlistBadge(value.size)
    }
}
