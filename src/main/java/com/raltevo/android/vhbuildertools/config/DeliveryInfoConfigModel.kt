package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.delivery.DeliveryInfo
import com.raltevo.android.vhbuildertools.dp.c

import java.io.Serializable

/**
 * Serializing this fails at runtime unless DeliveryInfo is also Serializable.
 */
data class DeliveryInfoConfigModel(

    @c("deliveryInfo")
    val deliveryInfo: DeliveryInfo? = null

) : Serializable
