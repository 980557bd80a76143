package com.raltevo.android.vhbuildertools.e00

/** Something that happened to the shopper's wishlist, as WishlistEventCollector takes it. */
sealed interface d

/** The wishlist changed: load it again. */
object e : d

/** The wishlist the app knew is gone on the server: forget it. */
object f : d
