/*
 * Enumerates four delivery methods; ordinals follow the declaration order below.
 */
package com.raltevo.android.vhbuildertools.deliverymethod

enum class DeliveryMethod {
    STANDARD_DELIVERY,
    NEXT_DAY_DELIVERY,
    NOM,
    CLICK_AND_COLLECT,
}
