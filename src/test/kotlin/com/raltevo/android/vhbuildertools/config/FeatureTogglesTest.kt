/*
 * Checks FeatureToggles against remote config defaults and shared preferences. remoteConfig
 * replaces all defaults with the given pairs, then repeats until each key reads back as its
 * value's string, so a test sees only the keys it sets. Native checkout needs both the remote flag
 * and the stored preference, so the test switches each one in turn.
 */
package com.raltevo.android.vhbuildertools.config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeatureTogglesTest {

    // Replaces remote config's defaults; an earlier app's defaults may still be landing, so the
    // values are written until they read back.
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        do {
            // setDefaultsAsync replaces the whole default set, so keys from an earlier call are
            // dropped.
            val task = config.setDefaultsAsync(mapOf(*values))
            while (!task.isComplete) shadowOf(RuntimeEnvironment.getApplication().mainLooper).idle()
        } while (values.any { (key, value) -> config.getString(key) != value.toString() })
    }

    @Test
    fun deliverySubscriptionSkuMatchesTheRemoteSettingIgnoringCase() {
        // An empty setting matches no SKU.
        remoteConfig("delivery_subscription_sku5" to "")
        assertFalse(FeatureToggles.isDeliverySubscriptionSku("AB123"))
        remoteConfig("delivery_subscription_sku5" to "ab12")
        // Matching ignores case and finds the setting inside the SKU: "ab12" matches "xAb123".
        assertTrue(FeatureToggles.isDeliverySubscriptionSku("xAb123"))
        assertFalse(FeatureToggles.isDeliverySubscriptionSku("ZZ999"))
        assertFalse(FeatureToggles.isDeliverySubscriptionSku(null))
    }

    @Test
    fun nativeCheckoutNeedsTheRemoteFlagAndTheStoredPreference() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NativeCheckout", Context.MODE_PRIVATE)
        // commit writes synchronously, so the toggle sees the value at once.
        prefs.edit().putBoolean("cmsNativeCheckoutEnabled", true).commit()
        // The stored preference alone is not enough while native_checkout_enabled is unset.
        assertFalse(FeatureToggles.isNativeCheckoutEnabled())
        remoteConfig("native_checkout_enabled" to true, "google_pay_enabled" to true)
        assertTrue(FeatureToggles.isNativeCheckoutEnabled())
        assertTrue(FeatureToggles.isGooglePayEnabled())
        assertFalse(FeatureToggles.isAppsFlyerEnabled())
        prefs.edit().putBoolean("cmsNativeCheckoutEnabled", false).commit()
        assertFalse(FeatureToggles.isNativeCheckoutEnabled())
        assertEquals("IN_STOCK", FeatureToggles.getStockStatus())
    }
}
