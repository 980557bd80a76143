/*
 * Runs sign-in or sign-out through an OpenID authorization service, then passes the result to
 * TokenActivity or to the logout navigation. onCreate builds the service endpoints from
 * AuthConfig, resets the shared atomic state and starts two LoginActivityTask instances, one on
 * the UI thread and one on a single background executor. The three result launchers are registered
 * when the object is built, and each of them ends by finishing this activity. The scopes come from
 * remote config when one is available and from a built-in list otherwise, with offline_access
 * added under a feature flag.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.raltevo.android.vhbuildertools.appconfig.StringRes
import com.raltevo.android.vhbuildertools.auth.AuthManager
import com.raltevo.android.vhbuildertools.authconfig.AuthConfig
import com.raltevo.android.vhbuildertools.bindings.ActivityLoginBinding
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.contract.StartActivityForResult
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.login.LoginActivityTask
import com.raltevo.android.vhbuildertools.moshi.Json
import com.raltevo.android.vhbuildertools.moshi.JsonClass
import com.raltevo.android.vhbuildertools.navigation.AuthState
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigRepository
import com.raltevo.android.vhbuildertools.reporting.logException
import com.raltevo.android.vhbuildertools.session.SessionStore
import com.raltevo.android.vhbuildertools.ui.LoadingHelper
import com.raltevo.android.vhbuildertools.util.SuppressedExceptions
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import androidx.browser.customtabs.CustomTabsIntent
import net.openid.appauth.AuthorizationServiceConfiguration
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    lateinit var authRequest: AuthorizationServiceConfiguration

    /**
     * These atomic holders can be read and written from more than one thread. onCreate clears the
     * first two and seeds pendingToken from authConfig before either task starts.
     */
    val authResult: AtomicReference<AuthorizationRequest> = AtomicReference()
    val customTabsIntent: AtomicReference<CustomTabsIntent> = AtomicReference()
    val pendingToken: AtomicReference<String> = AtomicReference()

    lateinit var authManager: AuthManager
    var authService: AuthorizationService? = null
    var executor: ExecutorService? = null
    var authConfig: AuthConfig? = null
    var readyLatch = CountDownLatch(1)

    /**
     * Holds the EXTRA_PARENT text. If the extra is absent, the string template gives "null", which
     * onResume treats as logout because it is not LOGIN.
     */
    var parentMode: String = ""

    /**
     * This is worked out once, while the activity object is built and before onCreate, so a later
     * remote-config change only reaches new instances.
     */
    val scopes: List<String> = run {
        val baseScopes = listOf(
            "signin_ralvavio_claim_mapper",
            "consumer-credit",
            "digital-payment",
            "saved-items",
            "voucher-service",
            "openid"
        )
        // Remote-config override with local fallback. Any failure is reported and falls back to baseScopes.
        var remote: List<String>? = null
        try {
            val config = (MainApplication.getInstance().remoteConfig() as RemoteConfigRepository)
                .getObject(KeycloakConfig::class.java, "keycloak_config") as KeycloakConfig?
            if (config != null) {
                // An empty scopes list from remote config is kept and replaces the built-in list,
                // because only null falls back.
                remote = config.scopes
            }
        } catch (e: Exception) {
            logException(MainApplication.getInstance().crashReportingService, e)
        }
        val base = remote ?: baseScopes
        // Example: with no remote config and the flag on, the list is the six built-in scopes plus
        // offline_access, seven in all.
        if (SuppressedExceptions.isEnabled(FeatureFlags.current, "feature_keycloak_offline_token")) {
            base + "offline_access"
        } else {
            base
        }
    }

    val tokenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult(),
            ActivityResultCallback { result ->
                val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
                // Passes back the token step's result code with this activity's own launching
                // intent, not the returned data.
                setResult(result.resultCode, intent)
                finish()
            }
        )

    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult(),
            ActivityResultCallback { result ->
                val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
                LoadingHelper.reset()
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(
                        this@LoginActivity,
                        getString(StringRes.login_cancelled),
                        Toast.LENGTH_LONG
                    ).show()
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                } else {
                    val tokenIntent = Intent(this@LoginActivity, TokenActivity::class.java).apply {
                        // Copies every returned extra into the TokenActivity intent; the !! throws
                        // if a result that was not cancelled carries no data.
                        putExtras(result.data?.extras!!)
                    }
                    // A non-negative code sends TokenActivity through tokenLauncher, so this
                    // activity stays until that result arrives. A code of -1 starts it directly
                    // and finishes at once.
                    if (requestCode >= 0) {
                        tokenIntent.putExtra("EXTRA_REQUEST_CODE", requestCode)
                        tokenLauncher.launch(tokenIntent)
                    } else {
                        startActivity(tokenIntent)
                        finish()
                    }
                }
            }
        )

    val logoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult(),
            ActivityResultCallback { result ->
                val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
                // The session store is cleared only when native checkout is on. The auth state is
                // set to signed-out before handleLogout navigates.
                if (FeatureToggles.isNativeCheckoutEnabled()) {
                    SessionStore.getInstance().clear()
                }
                LoadingHelper.reset()
                Toast.makeText(
                    this@LoginActivity,
                    getString(StringRes.logout_success),
                    Toast.LENGTH_LONG
                ).show()
                NavigationHelper.getInstance().authState.update(AuthState(false))
                NavigationHelper.handleLogout(this@LoginActivity)
                finish()
            }
        )

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        authConfig = AuthConfigProvider.getConfig()
        // With the offline-token flag on, the token endpoint gets scope=offline_access as a query
        // parameter, on top of the same scope being added to the scopes list.
        val tokenEndpoint = Uri.parse(authConfig?.baseUrl() + authConfig?.tokenPath()).let { uri ->
            if (SuppressedExceptions.isEnabled(FeatureFlags.current, "feature_keycloak_offline_token")) {
                uri.buildUpon().appendQueryParameter("scope", "offline_access").build()
            } else {
                uri
            }
        }
        // The third argument, the registration endpoint, is null; the fourth is the end-session
        // endpoint.
        authRequest = AuthorizationServiceConfiguration(
            Uri.parse(authConfig?.baseUrl() + authConfig?.authorizationPath()),
            tokenEndpoint,
            null,
            Uri.parse(authConfig?.baseUrl() + authConfig?.endSessionPath())
        )
        authManager = AuthManager.getInstance(this)
        authService = AuthorizationService(this)
        executor = Executors.newSingleThreadExecutor()

        parentMode = "${intent.getStringExtra("EXTRA_PARENT")}"

        // The service created a few lines above is disposed and replaced by the one from
        // AuthConfigProvider, so only that one is left for onDestroy to dispose.
        authService?.dispose()
        authService = AuthConfigProvider.createAuthorizationService(this)
        authResult.set(null)
        customTabsIntent.set(null)
        pendingToken.set(authConfig?.token())

        // The executor must already exist before the submit, so this follows its creation above;
        // the two tasks get different integer arguments.
        runOnUiThread(LoginActivityTask(this, 1))
        executor!!.submit(LoginActivityTask(this, 0))

        AnalyticsTracker.getInstance().trackScreen("Sign In", "Sign In")
        MPulseAnalyticsHelper.trackSignIn()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts a task that is still running, and disposing the service releases
        // the authorization service.
        tokenLauncher.unregister()
        loginLauncher.unregister()
        logoutLauncher.unregister()
        executor?.shutdownNow()
        authService?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The title shows login progress only when parentMode is exactly LOGIN's name; any other
        // value shows the logout text.
        LoadingHelper.setTitle(
            binding.titleLoading,
            if (parentMode == Mode.LOGIN.toString()) getString(StringRes.login_processing) else getString(
                StringRes.logout_starting
            )
        )
        // Re-reads the config on every resume, but the endpoints built in onCreate are not rebuilt
        // from it.
        authConfig = AuthConfigProvider.getConfig()
    }

    /**
     * Shape of the keycloak_config remote-config object that scopes reads.
     */
    @JsonClass(generateAdapter = true)
    class KeycloakConfig(
        @Json(name = "scopes") val scopes: List<String>
    )

    enum class Mode { LOGIN, LOGOUT }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            requestCode: Int?,
            parent: Mode = Mode.LOGIN,
            idToken: String? = null
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                // The flag is assigned rather than added, so it replaces any flags already on the
                // intent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (requestCode != null) {
                    putExtra("EXTRA_REQUEST_CODE", requestCode)
                }
                putExtra("EXTRA_PARAMETERS", null as? Serializable)
                // LOGOUT is stored as its name and anything else as LOGIN's name, which is what
                // onResume compares against.
                putExtra("EXTRA_PARENT", parent.takeIf { it == Mode.LOGOUT }?.toString() ?: Mode.LOGIN.toString())
                // The id token extra is added only when a token is given.
                idToken?.let { putExtra("EXTRA_ID_TOKEN", it) }
            }
        }
    }
}
