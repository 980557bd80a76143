package com.raltevo.android.vhbuildertools.productapi

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface ProductApi
