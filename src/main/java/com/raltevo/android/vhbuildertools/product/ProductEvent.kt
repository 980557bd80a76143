package com.raltevo.android.vhbuildertools.product

/** Something the shopper did on a product screen, handed to the screen's callbacks. */
interface ProductEvent
