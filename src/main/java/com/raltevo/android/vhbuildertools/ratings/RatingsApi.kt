package com.raltevo.android.vhbuildertools.ratings

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface RatingsApi
