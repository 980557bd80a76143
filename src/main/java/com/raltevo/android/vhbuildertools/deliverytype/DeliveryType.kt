package com.raltevo.android.vhbuildertools.deliverytype

/** The kinds of delivery checkout labels, each with the label shown when remote config gives none. */
enum class DeliveryType(val configKey: String, val defaultLabel: String) {
    STANDARD_DELIVERY("standardDeliveryLabel", "Standard delivery"),
    NEXT_DAY_DELIVERY("nextDayDeliveryLabel", "Next day delivery"),
    NOM("nominatedDayDeliveryLabel", "Nominated day delivery"),
    CLICK_AND_COLLECT("clickAndCollectLabel", "Click & collect"),
}
