package com.raltevo.android.vhbuildertools.basket

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface BasketApi
