package com.raltevo.android.vhbuildertools.ia0

import uk.co.ralvavio.nbrownapp.R as AppR

/** The app's drawables that the image composable names through this package. */
object R {
    object drawable {
        val image_not_found = AppR.drawable.ic_error_image_not_found
        val preview = AppR.drawable.ic_error_image_not_found
    }
}
