/*
 * Answers feature and stock questions from shared state. Most checks read one remote-config
 * boolean, native checkout also needs a stored preference, and the stock label comes from
 * StockStatusHolder. The object keeps no state of its own.
 */
package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.availability.StockAvailability
import com.raltevo.android.vhbuildertools.common.CommonUtils
import com.raltevo.android.vhbuildertools.preferences.SharedPreferencesHelper
import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigUtils
import com.raltevo.android.vhbuildertools.stock.StockStatusHolder

import java.util.Locale

import uk.co.ralvavio.nbrownapp.MainApplication

object FeatureToggles {

    /**
     * The when has no else branch, so adding a StockStatus value fails compilation until that
     * value is mapped here.
     */
    fun getStockStatus(): String = when (StockStatusHolder.stockStatus) {
        StockStatusHolder.StockStatus.IN_STOCK -> StockAvailability.IN_STOCK.value
        StockStatusHolder.StockStatus.OUT_OF_STOCK -> StockAvailability.OUT_OF_STOCK.value
    }

    fun isAppsFlyerEnabled(): Boolean =
        RemoteConfigUtils.getRemoteBoolean(RemoteConfigProvider.remoteConfig, "feature_android_use_appsflyer")

    fun isGooglePayEnabled(): Boolean =
        RemoteConfigUtils.getRemoteBoolean(RemoteConfigProvider.remoteConfig, "google_pay_enabled")

    fun isMpulseEnabled(): Boolean =
        RemoteConfigUtils.getRemoteBoolean(RemoteConfigProvider.remoteConfig, "mpulse_enabled_android")

    fun isNativeCheckoutEnabled(): Boolean {
        // Both flags must be true. The "cmsNativeCheckoutEnabled" preference in "NativeCheckout"
        // is read only after the remote flag passes, and it defaults to false.
        if (RemoteConfigUtils.getRemoteBoolean(RemoteConfigProvider.remoteConfig, "native_checkout_enabled")) {
            val context = MainApplication.getInstance().applicationContext
            return SharedPreferencesHelper.getBoolean(context, "NativeCheckout", "cmsNativeCheckoutEnabled", false)
        } else return false
    }

    fun isMakeAPaymentEnabled(): Boolean =
        RemoteConfigUtils.getRemoteBoolean(RemoteConfigProvider.remoteConfig, "makeAPaymentEnabled")

    fun isDeliverySubscriptionSku(sku: String?): Boolean {
        // For example, remote "abc" becomes "ABC", and sku "x-abc-1" becomes "X-ABC-1", which
        // contains it, so the result is true. A null sku gives false.
        val remoteSkuSetting = CommonUtils.getRemoteString(RemoteConfigProvider.remoteConfig, "delivery_subscription_sku5")
            .uppercase(Locale.ROOT)
        // An empty setting would match every SKU through contains, so this returns false instead.
        if (remoteSkuSetting.isEmpty()) return false
        return sku?.uppercase(Locale.ROOT)
            ?.contains(remoteSkuSetting) == true
    }
}
