/*
 * Robolectric tests of LoginActivity against a local ShopServer, started when each test instance
 * is constructed and closed in @After. @Before installs SignIn's browser and clears stored auth
 * state, so every test starts signed out. login() builds the activity with request code 1001, and
 * the SignIn helpers drive the browser step and the code exchange. The tests cover sign-in, a
 * refused code, an empty redirect address, cancellation, sign-out and scopes taken from remote
 * config.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.app.Activity
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.SignIn

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shop = ShopServer()
    /**
     * JUnit creates a new instance per test, so each test gets its own server, closed in stop().
     */
    private val server = shop.startFor(app)
    /**
     * A getter, so every read fetches the current state, including after an exchange.
     */
    private val session get() = AppAuthHelper.getInstance(app).getCurrent()

    @Before
    fun browser() {
        SignIn.installBrowser()
        AppAuthHelper.getInstance(app).clear()
    }

    @After
    fun stop() = server.close()

    private fun login(mode: LoginActivity.Mode = LoginActivity.Mode.LOGIN, idToken: String? = null) =
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, 1001, mode, idToken)).setup().get()

    @Test
    fun signInStoresTheSessionAndReturnsToTheCaller() {
        val login = login()
        SignIn.browse(login)
        SignIn.exchange(login)
        assertTrue(session.isAuthorized)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(1001, shadowOf(login).resultIntent.getIntExtra("EXTRA_REQUEST_CODE", 0))
    }

    @Test
    fun aRefusedCodeLeavesTheUserSignedOut() {
        val login = login()
        // Clearing the server's issued codes during the browser step makes the later code exchange
        // fail.
        SignIn.browse(login) { shop.state.codes.clear() }
        SignIn.exchange(login)
        assertFalse(session.isAuthorized)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
    }

    @Test
    fun withNoRedirectAddressTheSignInScreenCloses() {
        val config = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync replaces all defaults, so the current values are copied as strings and
        // only keycloakRedirectUrl is overridden with an empty value.
        val task = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + ("keycloakRedirectUrl" to ""))
        // Idles the main looper until the defaults task completes, so the activity reads the new
        // value.
        while (!task.isComplete) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login().isFinishing)
    }

    @Test
    fun cancelShowsLoginCancelled() {
        val login = login()
        // Polls until the login screen has started the browser activity for result, then delivers
        // the cancellation to that exact request.
        val start = SignIn.until { shadowOf(login).nextStartedActivityForResult }
        shadowOf(login).receiveResult(start.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(uk.co.ralvavio.nbrownapp.R.string.login_cancelled), ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        // The caller's request code 1001 is returned even on cancellation.
        assertEquals(1001, shadowOf(login).resultIntent.getIntExtra("EXTRA_REQUEST_CODE", 0))
    }

    @Test
    fun signOutEndsTheSessionAndGoesHome() {
        // Reuses the sign-in test to obtain a session whose id token the logout intent carries.
        signInStoresTheSessionAndReturnsToTheCaller()
        val logout = login(LoginActivity.Mode.LOGOUT, session.idToken)
        SignIn.browse(logout)
        assertEquals(app.getString(uk.co.ralvavio.nbrownapp.R.string.logout_success), ShadowToast.getTextOfLatestToast())
        assertEquals(uk.co.ralvavio.nbrownapp.screens.main.MainActivity::class.java.name, shadowOf(logout).nextStartedActivity.component!!.className)
        // Signing out removes every access token held by the server.
        assertTrue(shop.state.accessTokens.isEmpty())
    }

    @Test
    fun scopesFromRemoteConfigReplaceTheBuiltInList() {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("keycloak_config" to """{"scopes":["openid","bag"]}""", "feature_keycloak_offline_token" to true))
        while (!task.isComplete) shadowOf(Looper.getMainLooper()).idle()
        val intent = LoginActivity.createIntent(app, 1001)
        // The config's two scopes replace the built-in list, and offline_access is appended
        // because the offline-token flag is true. scopes is read without setup().
        assertEquals(listOf("openid", "bag", "offline_access"), Robolectric.buildActivity(LoginActivity::class.java, intent).get().scopes)
    }
}
