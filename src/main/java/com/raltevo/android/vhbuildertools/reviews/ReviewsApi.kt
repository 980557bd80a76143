package com.raltevo.android.vhbuildertools.reviews

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface ReviewsApi
