package com.raltevo.android.vhbuildertools.session

/**
 * The user's session with the shop.
 */
interface SessionProvider
