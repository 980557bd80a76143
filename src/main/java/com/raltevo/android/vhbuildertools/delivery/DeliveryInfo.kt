package com.raltevo.android.vhbuildertools.delivery

import java.io.Serializable

/**
 * Delivery information from the CMS configuration. Serializable because DeliveryInfoConfigModel is.
 */
class DeliveryInfo : Serializable
