package com.raltevo.android.vhbuildertools.deliverydetails

/** A delivery option's row, with the returns text shown under it. */
class DeliveryItem(private val returnInfo: CharSequence) {
    fun returnInfoText() = returnInfo
}
