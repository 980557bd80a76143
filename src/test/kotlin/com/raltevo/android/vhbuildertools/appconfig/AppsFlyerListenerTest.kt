/*
 * Checks how AppsFlyerListener records attribution on MainApplication. Conversion data alone
 * leaves attributionReceived null, and a failure then sets it to false. App-open attribution sets
 * it to true and stores its map, and a later failure leaves both values in place.
 */
package com.raltevo.android.vhbuildertools.appconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.ralvavio.nbrownapp.MainApplication

@RunWith(RobolectricTestRunner::class)
class AppsFlyerListenerTest {

    @Test
    fun openAttributionIsKeptAndALaterFailureDoesNotUndoIt() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val listener = AppsFlyerListener(app)
        listener.onConversionDataSuccess(mapOf("media_source" to "email"))
        // Conversion data is not counted as attribution here, so the flag stays unset.
        assertNull(app.attributionReceived)
        listener.onAttributionFailure("timeout")
        assertEquals(false, app.attributionReceived)
        listener.onAppOpenAttribution(mapOf("campaign" to "winter"))
        listener.onAttributionFailure("timeout")
        assertEquals(true, app.attributionReceived)
        assertEquals(mapOf("campaign" to "winter"), app.attributionData)
    }
}
