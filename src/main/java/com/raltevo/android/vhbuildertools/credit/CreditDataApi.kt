package com.raltevo.android.vhbuildertools.credit

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface CreditDataApi
