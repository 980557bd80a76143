/*
 * Whether a product is on the shopper's wishlist, as a carousel tile records it.
 */
package com.raltevo.android.vhbuildertools.bag

enum class WishlistStatus {
    ADDED,
    NOT_ADDED
}
