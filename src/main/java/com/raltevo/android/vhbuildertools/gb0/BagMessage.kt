/*
 * Models the three bag outcomes that drive a snackbar: an item moved between lists, the item-count
 * limit reached, or an error carrying display text.
 */
package com.raltevo.android.vhbuildertools.gb0

sealed class BagMessage {
    data class BagItemMoved(
        val receivedItemId: String,
        val sentItemId: String,
        val receivedCount: Int,
        val receivedColour: String,
        val receivedSize: String
    ) : BagMessage()
    data class BagLimitReached(val itemCount: Int) : BagMessage()
    data class BagError(val message: String) : BagMessage()
}
