package com.raltevo.android.vhbuildertools.actapi

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface ActApi
