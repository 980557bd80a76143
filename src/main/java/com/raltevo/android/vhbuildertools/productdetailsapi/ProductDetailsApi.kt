package com.raltevo.android.vhbuildertools.productdetailsapi

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface ProductDetailsApi
