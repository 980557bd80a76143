package com.raltevo.android.vhbuildertools.res

import uk.co.ralvavio.nbrownapp.R as AppR

/** The app's resource ids that the merged callbacks name through this package. */
object R {
    object id {
        val tv_delivery_return_info = AppR.id.tv_delivery_return_info
    }

    object string {
        val signed_in_unknown_account = AppR.string.signed_in_unknown_account
        val signed_in_wrong_account = AppR.string.signed_in_wrong_account
    }
}
