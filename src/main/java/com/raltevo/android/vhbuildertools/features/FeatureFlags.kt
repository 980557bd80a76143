package com.raltevo.android.vhbuildertools.features

import com.raltevo.android.vhbuildertools.deliverytype.DeliveryType
import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider

/**
 * The feature flags a screen depends on.
 */
class FeatureFlags private constructor() {
    /** A delivery option's description as remote config words it. */
    class DeliveryDescription(val text: String)

    /** The express or standard delivery description remote config gives, or null when it gives none. */
    fun getDeliveryDescription(isExpress: Boolean): DeliveryDescription? =
        config.getString(if (isExpress) "expressDeliveryDescription" else "standardDeliveryDescription")
            .takeIf { it.isNotEmpty() }?.let(::DeliveryDescription)

    /** The label of a kind of delivery, from remote config or its default. */
    fun getLabel(type: DeliveryType): String = config.getString(type.configKey).ifEmpty { type.defaultLabel }

    companion object {
        fun create() = FeatureFlags()

        // The remote config the flags are read from.
        val config get() = RemoteConfigProvider.remoteConfig
    }
}
