/*
 * Wraps an optional DeliveryInfo read from the JSON key "deliveryInfo". It stays null when no
 * value is given, and it is Serializable.
 */
package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.delivery.DeliveryInfo
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeliveryInfoConfigModel(

    @SerializedName("deliveryInfo")
    val deliveryInfo: DeliveryInfo? = null

) : Serializable
