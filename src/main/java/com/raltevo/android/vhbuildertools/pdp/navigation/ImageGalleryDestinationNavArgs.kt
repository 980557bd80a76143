/*
 * Holds the gallery arguments; startIndex defaults to 0 and reopenBottomSheet to false.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

data class ImageGalleryDestinationNavArgs(
    val images: ArrayList<String>,
    val startIndex: Int = 0,
    val reopenBottomSheet: Boolean = false,
)
