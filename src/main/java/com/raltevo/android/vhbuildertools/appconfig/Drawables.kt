package com.raltevo.android.vhbuildertools.appconfig

import uk.co.ralvavio.nbrownapp.R

/**
 * Drawable resource ids the graph hands on.
 */
object Drawables {
    @JvmField
    val ic_launcher_notification = R.drawable.ic_launcher_notification

    @JvmField
    val ic_main_logo = R.drawable.ic_main_logo
}
