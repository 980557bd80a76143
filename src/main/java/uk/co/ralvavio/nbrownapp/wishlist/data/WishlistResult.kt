package uk.co.ralvavio.nbrownapp.wishlist.data

/** What the shopper did to an item on the wishlist screen. */
sealed class WishlistResult {
    class Removed(val sku: String) : WishlistResult()
}
