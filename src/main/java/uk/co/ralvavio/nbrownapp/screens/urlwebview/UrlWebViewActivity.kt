/*
 * Hosts a WebView screen that may first establish a signed-in web session before loading its
 * target page. The static start method packs the target URL, brand override and flags into the
 * Intent; onCreate reads them, sets the brand logo, and either goes straight to finishSignIn or
 * routes through a login step first. That login step is a silent login, or LoginActivity when the
 * user is not logged in. After LoginActivity, handleLoginResult turns the app's stored token
 * response into a JSON body and exchanges it for a web session. Every outcome of that exchange
 * still ends in finishSignIn, which hands the page setup to WebViewSetupLambda.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.bindings.UrlWebViewBinding
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.config.LoginRepository
import com.raltevo.android.vhbuildertools.contract.StartForResultContract
import com.raltevo.android.vhbuildertools.coroutinebuilders.launch
import com.raltevo.android.vhbuildertools.coroutines.createScope
import com.raltevo.android.vhbuildertools.dispatchers.MainDispatcherHolder
import com.raltevo.android.vhbuildertools.environment.EnvironmentConfig
import com.raltevo.android.vhbuildertools.environment.EnvironmentSwitch
import com.raltevo.android.vhbuildertools.events.EventLogger
import com.raltevo.android.vhbuildertools.http.ContentType
import com.raltevo.android.vhbuildertools.http.HttpBody
import com.raltevo.android.vhbuildertools.lambdas2.AppNavigator
import com.raltevo.android.vhbuildertools.logging.AppLog
import com.raltevo.android.vhbuildertools.login.NavigationHelper
import com.raltevo.android.vhbuildertools.monitoring.ErrorMonitor
import com.raltevo.android.vhbuildertools.network.RequestInterceptor
import com.raltevo.android.vhbuildertools.network.ServiceFactory
import com.raltevo.android.vhbuildertools.region.BrandInfo
import com.raltevo.android.vhbuildertools.region.RegionSettings
import com.raltevo.android.vhbuildertools.result.NetworkResult
import com.raltevo.android.vhbuildertools.result.ResultFailure
import com.raltevo.android.vhbuildertools.runnables.DispatchRunnable
import com.raltevo.android.vhbuildertools.urls.UrlProvider
import com.raltevo.android.vhbuildertools.weblogin.KeycloakSessionTask
import com.raltevo.android.vhbuildertools.weblogin.LoginListenerQ
import uk.co.ralvavio.nbrownapp.network.services.LoginService
import uk.co.ralvavio.nbrownapp.screens.loginScreen.FirebaseRemoteConfigHelper
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import java.io.IOException

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor Android
 * needs, and the NavigationHelper singleton is what normally gets used.
 */
class UrlWebViewActivity(val loginUserHelper: NavigationHelper = NavigationHelper.getInstance()) : Hilt_UrlWebViewActivity() {

    val logger: ErrorMonitor = ErrorMonitor.getInstance()
    var isLoading: Boolean = false
    var pendingReload: Boolean = false
    lateinit var binding: UrlWebViewBinding
    lateinit var viewModel: UrlWebViewPresenter
    val loginRequestCode = 654

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. A result whose request-code extra is present and not 1001 is ignored,
     * and a missing extra counts as 1001. RESULT_OK continues the web sign-in, RESULT_CANCELED
     * closes the screen, and any other code does nothing.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartForResultContract()) { result: ActivityResult ->
        if ((result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: 1001) != 1001)
            return@registerForActivityResult
        if (result.resultCode == Activity.RESULT_OK)
            handleLoginResult(this)
        else if (result.resultCode == Activity.RESULT_CANCELED)
            finish()
    }


    var urlTarget : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UrlWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A non-blank override from the feature flags wins. Otherwise the JVM's http.agent
        // property is used, and an empty string if that is also absent.
        binding.webView.settings.userAgentString = FeatureFlags.config.getString("overrideUserAgentString").takeIf { it.isNotBlank() }
            ?: System.getProperty("http.agent") ?: ""

        navigator = AppNavigator(this)

        viewModel = UrlWebViewPresenter(navigator)
        setProgressVisible(true)
        // Picks the BrandInfo entry whose brand id matches the one mapped from the override code.
        // When no entry matches, it falls back to the main logo.
        intent.getStringExtra("overrideBrandCode")?.let { brandCodeArg ->
            binding.brandLogo.setImageResource(BrandInfo.values().find {
                it.getBrandId() == RegionSettings.getBrandIdFor(brandCodeArg)
            }?.getLogoId().let {
                if (it == null) {
                    AppLog.d("BRAND IS NOT RECOGNISED")
                    DrawableRes.main_logo
                } else it
            })
        }
        // A logged-in user gets a silent login reported through LoginListenerQ. Anyone else is
        // sent to LoginActivity, whose result arrives in activityResultLauncher tagged with 1001.
        if (intent.getBooleanExtra("loginRequired", false)) {
            setProgressVisible(true)
            if (loginUserHelper.isLoggedIn()) {
                loginUserHelper.silentLogin(this@UrlWebViewActivity, true, LoginListenerQ(this))
            } else activityResultLauncher.launch(LoginActivity.createIntent(this@UrlWebViewActivity, 1001))
        } else {
            // No login is needed, so the page is set up straight away.
            finishSignIn()
        }

        updateNavigationIcon()
        // Set after updateNavigationIcon so the first icon reflects the WebView's state at
        // creation time.
        binding.navigationIcon.setOnClickListener(ViewClickDispatcher(this, 23))
    }

    /**
     * The shared end point of every sign-in path, including failures. It shows the progress bar
     * and starts WebViewSetupLambda on the main dispatcher, passing this activity.
     */
    fun finishSignIn() {
        setProgressVisible(true)
        createScope(MainDispatcherHolder.dispatcher).launch(block = WebViewSetupLambda(this@UrlWebViewActivity, null))
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same condition as onBackPressed, so the back arrow appears exactly when pressing it
     * would navigate within the WebView rather than close the screen.
     */
    fun updateNavigationIcon() {
        binding.navigationIcon.setImageResource(
            if (binding.webView.canGoBack() && !isLoading) DrawableRes.ic_action_back else DrawableRes.ic_close_black
        )
    }

    override fun onBackPressed() {
        // Back navigation is refused while a page is loading, and the screen closes instead.
        if (binding.webView.canGoBack() && !isLoading)
            binding.webView.goBack()
        else finish()
    }

    inner class PrintBridge {
        @JavascriptInterface
        fun print() {
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this@UrlWebViewActivity, 15))
        }
    }

    companion object {

        /**
         * Held in the companion object, so one value is shared by all instances of this activity.
         */
        @JvmField
        var currentUrl: String? = null

        val allowedSchemes = listOf("http://", "https://")

        @JvmStatic
        fun handleLoginResult(urlWebViewActivity: UrlWebViewActivity) {
            // Without a token response there is no session to transfer, so the page loads
            // unauthenticated.
            val tokenResponse = AppAuthHelper.getInstance(urlWebViewActivity).getCurrent().lastTokenResponse
            if (tokenResponse == null) {
                urlWebViewActivity.finishSignIn()
                return
            }
            urlWebViewActivity.setProgressVisible(true)
            val brandCode: String? = urlWebViewActivity.intent.getStringExtra("overrideBrandCode")

            val signInUrlBase: String
            val siteUrl: String
            // With a brand override, the login URL and site URL both come from that brand. An
            // unknown site resolves from an empty base URL. Without an override, the defaults from
            // UrlProvider are used.
            if (!brandCode.isNullOrEmpty()) {
                signInUrlBase = UrlProvider.getInstance().getLoginUrl(brandCode)
                val urlProvider = UrlProvider.getInstance()
                siteUrl = urlProvider.resolveUrl(
                    urlProvider.findSite(RegionSettings.getBrandCodeFor(brandCode))?.getBaseUrl() ?: ""
                )
            } else {
                signInUrlBase = UrlProvider.getInstance().getLoginUrl(null)
                siteUrl = UrlProvider.getInstance().getSiteUrl(true)
            }

            // The client is built before the URL check below, so an invalid base URL reaches
            // ServiceFactory before it is rejected.
            val service = ServiceFactory.buildClient(signInUrlBase, true, listOf(RequestInterceptor()))
                .create(LoginService::class.java)
            val repo = LoginRepository(service)

            // An unusable login URL or a missing keycloak redirect is logged, and the page then
            // loads without a session rather than leaving the screen stuck on progress.
            if (!URLUtil.isValidUrl(signInUrlBase)) {
                val msg = "Invalid signInUrlBase: $signInUrlBase - isModelInitialized: " + UrlProvider.getInstance().model.isInitialized()
                EventLogger.logError("ui_sign_in_network_error", "Error", Exception(msg))
                urlWebViewActivity.finishSignIn()
            } else {
                val keycloakRedirect = FirebaseRemoteConfigHelper.getLoginSettings()?.getKeycloakRedirectUrl()
                if (keycloakRedirect == null) {
                    EventLogger.logError(
                        "ui_sign_in_network_error",
                        "Error",
                        Exception("unable to get keycloak redirect url from firebase")
                    )
                    urlWebViewActivity.finishSignIn()
                } else {
                    val contentType = ContentType.parse("application/json; charset=utf-8")
                    // Missing parameters are interpolated as the text null. refresh_expires_in is
                    // written unquoted, so a value of 1800 becomes the JSON number 1800.
                    // expires_in is always sent as 2700, whatever the token response held.
                    val parameters = tokenResponse.additionalParameters
                    val notBeforePolicy = parameters["not-before-policy"]
                    val refreshExpiresIn = parameters["refresh_expires_in"]
                    val sessionState = parameters["session_state"]
                    // Token response re-serialised as the JSON body the web session exchange expects
                    val json = "{ \n                    \"access_token\": \"${tokenResponse.accessToken}\", \n" +
                        "                    \"expires_in\": 2700, \n" +
                        "                    \"id_token\": \"${tokenResponse.idToken}\", \n" +
                        "                    \"not-before-policy\": \"$notBeforePolicy\",\n" +
                        "                    \"refresh_expires_in\": $refreshExpiresIn,\n" +
                        "                    \"refresh_token\": \"${tokenResponse.refreshToken}\",\n" +
                        "                    \"scope\": \"${tokenResponse.scope}\",\n" +
                        "                    \"session_state\": \"$sessionState\",\n" +
                        "                    \"token_type\": \"${tokenResponse.tokenType}\"}"

                    val request = HttpBody.create(json, contentType)
                    // The session exchange suspends off the main thread, so finishSignIn below only
                    // runs once cookies or failure are settled, without blocking the screen.
                    createScope(MainDispatcherHolder.dispatcher).launch {
                        val outcome: NetworkResult =
                            KeycloakSessionTask(repo, request, keycloakRedirect, siteUrl, null)(this)
                        // Network IOExceptions are not reported. Any other failure is logged with
                        // its message, or an empty string when there is none.
                        if (outcome is ResultFailure) {
                            val error = outcome.error
                            if (error !is IOException) {
                                EventLogger.logError(outcome.errorMessage ?: "", "LogOnly", error)
                            }
                        }
                        // Runs on both success and failure, so the WebView always loads after the
                        // exchange.
                        urlWebViewActivity.finishSignIn()
                    }
                }
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            url: String?,
            loginRequired: Boolean,
            isCashToCredit: Boolean = false,
            overrideBrandCode: String? = null
        ) {
            // The brand extra is added only when given, so onCreate's null check skips the logo
            // override otherwise.
            val intent = Intent(context, UrlWebViewActivity::class.java)
            if (overrideBrandCode != null) {
                intent.putExtra("overrideBrandCode", overrideBrandCode)
            }
            val host = EnvironmentConfig.host
            if (EnvironmentSwitch.enabled && host != null && !host.isBlank()) {
                var target = url
                // Targets on the configured host's domain are resolved against the active environment
                val domainStart = host.indexOf(".") + 1
                if (domainStart > 0) {
                    val domain = host.substring(domainStart)
                    if (target != null && target.contains(domain)) {
                        target = UrlProvider.getInstance().resolveUrl(target)
                    }
                }
                // A null URL is stored as an empty string in both branches.
                intent.putExtra("urlTarget", target ?: "")
            } else {
                intent.putExtra("urlTarget", url ?: "")
            }
            intent.putExtra("loginRequired", loginRequired)
            intent.putExtra("isCashToCredit", isCashToCredit)
            context.startActivity(intent)
        }
    }
}
