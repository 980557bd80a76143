package com.raltevo.android.vhbuildertools.stock

/**
 * Retrofit service interface; its endpoints come with the screens that call them.
 */
interface StockApi
