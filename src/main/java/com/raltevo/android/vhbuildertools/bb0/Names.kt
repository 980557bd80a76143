/*
 * Short aliases for the bag package's carousel item and wishlist status.
 */
package com.raltevo.android.vhbuildertools.bb0

typealias g = com.raltevo.android.vhbuildertools.bag.BagFlowItem
typealias f = com.raltevo.android.vhbuildertools.bag.WishlistStatus
