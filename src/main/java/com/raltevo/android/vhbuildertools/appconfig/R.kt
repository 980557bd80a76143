package com.raltevo.android.vhbuildertools.appconfig

import uk.co.ralvavio.nbrownapp.R as AppR

/** The app's resource ids that the bag list names through this package. */
object R {
    object color {
        val nb_grey_200 = AppR.color.nb_grey_200
        val nb_white = AppR.color.nb_white
    }

    object drawable {
        val ic_error_image_not_found = AppR.drawable.ic_error_image_not_found
    }

    object layout {
        val dropdown_default_row = AppR.layout.dropdown_default_row
    }

    object string {
        val qty_colon = AppR.string.qty_colon
    }
}
