package com.raltevo.android.vhbuildertools.wishlist

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface WishlistApi
