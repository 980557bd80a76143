package com.raltevo.android.vhbuildertools.composeconfig

/** The flags a composer-form call starts from: none changed. */
object ComposeConstants {
    const val flags = 0
}
