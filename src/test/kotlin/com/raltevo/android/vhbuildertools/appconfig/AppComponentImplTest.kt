/*
 * Checks the dependency graph, AppComponentImpl, that the running MainApplication returns as its
 * component. Bindings are reached through SwitchingProvider, which takes the graph and a numeric
 * id and produces the matching object on get. The tests check the type that each listed id yields.
 * They also check that scoped bindings return one instance while unscoped ones are built anew on
 * every get, and that ids with no binding throw an AssertionError carrying the id. The binding
 * test waits for remote config defaults to finish loading before it resolves anything.
 */
package com.raltevo.android.vhbuildertools.appconfig

import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.checkout.NativeCheckoutStore
import com.raltevo.android.vhbuildertools.consent.ConsentDefaults
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.push.PushRegistrar
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.reviews.ReviewsRepository
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import com.raltevo.android.vhbuildertools.visitor.VisitorManager
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

@RunWith(RobolectricTestRunner::class)
class AppComponentImplTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * The cast makes every test in the class fail if the application returns any other component
     * type.
     */
    private val graph = app.generatedComponent() as AppComponentImpl

    @Test
    fun applicationBuildsItsGraphOnce() {
        assertSame(app, MainApplication.getInstance())
        assertSame(graph, app.generatedComponent())
    }

    @Test
    fun launcherMainAndCheckoutBindingsHaveTheirConsumersTypes() {
        // The Retrofit bindings take their base URL from remote config's defaults.
        while (!app.remoteConfigDefaults.isComplete) shadowOf(app.mainLooper).idle()

        // Each key is a SwitchingProvider id and each value is the class its result must be an
        // instance of; isInstance also accepts subclasses.
        val expected = mapOf(
            35 to AppConfig::class.java, 7 to RemoteConfigService::class.java, 17 to VisitorManager::class.java,
            13 to EventTracker::class.java, 36 to ConsentDefaults::class.java, 25 to PushRegistrar::class.java,
            3 to Logger::class.java, 48 to PreferenceStore::class.java, 49 to WishlistViewModel::class.java,
            65 to ProductRepository::class.java, 0 to Brand::class.java, 37 to NativeCheckoutStore::class.java,
            39 to ReviewsRepository::class.java, 45 to FusedLocationProviderClient::class.java,
            46 to Geocoder::class.java, 47 to SettingsClient::class.java
        )
        for ((id, type) in expected) {
            val value = AppComponentImpl.SwitchingProvider(graph, id).get()
            // The failure message names the id and the value it produced.
            assertTrue("id $id gave $value", type.isInstance(value))
        }
        // The remote config binding must read the same baseURL as the FirebaseRemoteConfig
        // singleton.
        assertEquals(FirebaseRemoteConfig.getInstance().getString("baseURL"), (graph.remoteConfig.get() as RemoteConfigService).getString("baseURL"))
        // The app isn't debuggable, so no request or answer reaches the log.
        assertEquals(HttpLoggingInterceptor.Level.NONE, (AppComponentImpl.SwitchingProvider(graph, 44).get() as HttpLoggingInterceptor).level)
    }

    @Test
    fun scopedBindingsAreBuiltOnceAndUnscopedOnEachGet() {
        assertSame(graph.remoteConfig.get(), graph.remoteConfig.get())
        assertSame(graph.consentManager.get(), graph.consentManager.get())
        // preferenceStore is unscoped, so two gets give two different objects.
        assertNotSame(graph.preferenceStore.get(), graph.preferenceStore.get())
    }

    @Test
    fun unknownIdsFailWithTheirId() {
        for (id in listOf(118, 199, 250)) {
            // For an id with no binding, get must throw an AssertionError whose message is only
            // the id as a decimal string; for example, 118 gives "118".
            val error = assertThrows(AssertionError::class.java) { AppComponentImpl.SwitchingProvider(graph, id).get() }
            assertEquals(id.toString(), error.message)
        }
    }
}
