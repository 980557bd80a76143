package com.raltevo.android.vhbuildertools.token

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface TokenApi
