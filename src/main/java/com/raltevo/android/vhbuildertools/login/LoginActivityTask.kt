/*
 * Runs one of three steps of an OAuth sign-in or sign-out flow for a LoginActivity, chosen by
 * mode. Mode 1 builds the request, stores it in activity.authResult, replaces activity.readyLatch
 * and queues a mode-2 task on activity.executor. Mode 2 connects a custom tabs session, warms it
 * with the request URI, stores the resulting CustomTabsIntent and counts the latch down. Mode 0
 * blocks on that latch, then wraps the browser intent for AuthorizationManagementActivity and
 * hands it to the login or logout launcher. All shared state lives on the activity, so mode 1 must
 * precede mode 2, and mode 0 depends on mode 2 finishing.
 */
package com.raltevo.android.vhbuildertools.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import com.raltevo.android.vhbuildertools.analytics.Analytics
import com.raltevo.android.vhbuildertools.animation.TextAnimator
import com.raltevo.android.vhbuildertools.appconfig.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import com.raltevo.android.vhbuildertools.customtabs.CustomTabsSession
import com.raltevo.android.vhbuildertools.customtabs.SessionCallback
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.log.AppLogger
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.oauth.AdditionalParams
import com.raltevo.android.vhbuildertools.oauth.AuthorizationRequest
import com.raltevo.android.vhbuildertools.oauth.Preconditions
import com.raltevo.android.vhbuildertools.oauth.StringListUtil
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationServiceConfiguration
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own beyond mode; every value it reads or writes is a field of activity, so
 * tasks for different modes can run on different threads against the same screen.
 */
class LoginActivityTask(@JvmField val activity: LoginActivity, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Launches the prepared authorization request once the custom tabs intent is ready.
            0 -> {
                try {
                    // Released only by mode 2's countDown, so the intent read below belongs to the
                    // current request; an interrupt is ignored and the launch goes ahead with
                    // whatever intent is stored.
                    activity.readyLatch.await()
                } catch (_: InterruptedException) {
                }

                val authService = activity.authService
                // Without an authService the task ends silently and nothing is launched.
                if (authService != null) {
                    val request = activity.authResult.get()
                    val customTabsIntent = activity.customTabsIntent.get()
                    if (authService.mDisposed) {
                        throw IllegalStateException("Service has been disposed and rendered inoperable")
                    }
                    // A missing browser throws from run on the calling thread, not through the
                    // activity.
                    val browser = authService.mBrowser ?: throw ActivityNotFoundException()
                    val requestUri = request.toUri()
                    val useCustomTab = browser.useCustomTab
                    // A custom-tab-capable browser gets the intent carrying mode 2's session;
                    // otherwise a plain VIEW intent is used. Either way it is pinned to that
                    // browser's package and given the request URI.
                    val browserIntent =
                        if (useCustomTab) customTabsIntent.intent else Intent("android.intent.action.VIEW")
                    browserIntent.setPackage(browser.packageName)
                    browserIntent.data = requestUri
                    Logger.debug(
                        "Using %s as browser for auth, custom tab = %s",
                        browserIntent.getPackage(), useCustomTab.toString()
                    )
                    // The browser intent is not started directly but travels as the "authIntent"
                    // extra, with the serialized request and null complete and cancel intents, so
                    // the result returns through the launcher's callback.
                    val intent = Intent(authService.mContext, AuthorizationManagementActivity::class.java)
                    intent.putExtra("authIntent", browserIntent)
                    intent.putExtra("authRequest", request.serialize())
                    intent.putExtra("authRequestType", "authorization")
                    intent.putExtra("completeIntent", null as Parcelable?)
                    intent.putExtra("cancelIntent", null as Parcelable?)
                    // Any parentMode other than the LOGIN string, including LOGOUT, uses
                    // logoutLauncher.
                    if (activity.parentMode == LoginActivity.Mode.LOGIN.toString()) {
                        activity.loginLauncher.launch(intent)
                    } else {
                        activity.logoutLauncher.launch(intent)
                    }
                }
            }

            // Builds the login or logout authorization request.
            1 -> {
                val authResult = activity.authResult
                val pendingToken = activity.pendingToken
                val scopes = activity.scopes

                // One message feeds both the debug log and the analytics error.
                val networkMessage = "unable to get keycloak redirect url from firebase"

                // A missing redirect URL is reported and closes the screen, as no request can be built.
                if (activity.authConfig?.redirectUrl == null) {
                    AppLogger.debug(networkMessage)
                    Analytics.logError("ui_sign_in_network_error", "Error", Exception(networkMessage))
                    activity.finish()
                    return
                }

                if (activity.parentMode == LoginActivity.Mode.LOGIN.toString()) {
                    // Only the login path subscribes to authManager; when it is null the call is
                    // skipped.
                    activity.authManager?.observe(LambdaDispatcher0(activity, 21), activity)
                    // Uses activity.authRequest as the configuration, with pendingToken, response
                    // type "code" and the configured redirect URL.
                    val authReq =
                        AuthorizationRequest.Builder(
                            activity.authRequest,
                            pendingToken.get(),
                            "code",
                            Uri.parse(activity.authConfig!!.redirectUrl)
                        )
                    // The scope collection is joined into a single string by StringListUtil.
                    authReq.scope = StringListUtil.iterableToString(scopes)
                    val tradingTitleConfig = activity.authConfig?.tradingTitleConfig
                    // These values are null when tradingTitleConfig is absent; the map is passed
                    // through AdditionalParams.check against BUILT_IN_PARAMS before being set.
                    var authReqParameters = mutableMapOf<String, String?>(
                        "trading_title" to tradingTitleConfig?.tradingTitle,
                        "trading_title_name" to tradingTitleConfig?.tradingTitleName,
                        "sidedoor" to tradingTitleConfig?.sidedoor
                    )
                    // Added only when the config string is exactly "true"; any other value,
                    // including null, omits the key.
                    if (tradingTitleConfig?.bauReg == "true") {
                        authReqParameters["bauReg"] = "true"
                    }
                    authReq.additionalParameters =
                        AdditionalParams.check(authReqParameters, AuthorizationRequest.BUILT_IN_PARAMS)
                    // Add the prompt parameter to the request.
                    Preconditions.checkNullOrNotEmpty("login", "prompt must be null or non-empty")
                    // Every login request carries the fixed prompt "login".
                    authReq.prompt = "login"

                    authResult.set(authReq.build())
                } else if (activity.parentMode == LoginActivity.Mode.LOGOUT.toString()) {
                    // The loading title switches to the logout text before the request is built.
                    TextAnimator.animate(
                        activity.binding.titleLoading,
                        activity.getString(StringRes.logout_starting)
                    )
                    // Construct the logout endpoint URI
                    val logoutRequestUri =
                        Uri.parse(activity.authConfig?.baseUrl + activity.authConfig?.logoutPath)

                    val postLogoutRedirectUri =
                        Uri.parse(activity.authConfig?.baseUrl + activity.authConfig?.postLogoutPath)

                    // The logout URI fills the authorization-endpoint slot and the post-logout URI
                    // the token-endpoint slot, letting the same authorization flow drive logout.
                    val serviceConfig = AuthorizationServiceConfiguration(
                        logoutRequestUri,
                        postLogoutRedirectUri
                    )

                    val authReq = AuthorizationRequest.Builder(
                        serviceConfig,
                        pendingToken.get(),
                        "code",
                        Uri.parse(activity.authConfig!!.redirectUrl)
                    )
                    authReq.scope = StringListUtil.iterableToString(scopes)

                    // A missing sidedoor or "EXTRA_ID_TOKEN" extra becomes an empty string rather
                    // than null.
                    authReq.additionalParameters =
                        AdditionalParams.check(
                            mapOf(
                                "sidedoor" to (activity.authConfig?.tradingTitleConfig?.sidedoor ?: ""),
                                "id_token_hint" to (
                                        activity.intent.getStringExtra("EXTRA_ID_TOKEN") ?: ""
                                        )
                            ),
                            AuthorizationRequest.BUILT_IN_PARAMS
                        )

                    authResult.set(authReq.build())
                } else {
                    // No request is stored here, yet the latch reset and mode-2 scheduling below
                    // still run.
                    val message =
                        "Sign In Failed, Auth Request not created, signInOut value is invalidValue: " + activity.parentMode
                    Analytics.logError("ui_sign_in_network_login", "Error", Exception(message))
                }

                // A fresh latch is made before mode 2 is queued, so a waiting launch is released
                // only after the new intent is set; with no executor, the latch is never counted
                // down.
                activity.readyLatch = CountDownLatch(1)
                activity.executor?.execute(LoginActivityTask(activity, 2))
            }

            // Prepares the custom tabs intent for the request and releases the waiting launch.
            else -> {
                // Unlike mode 0, a null authService fails here instead of being skipped.
                val authService = activity.authService!!
                val uris = arrayOf(activity.authResult.get().toUri())
                if (authService.mDisposed) {
                    throw IllegalStateException("Service has been disposed and rendered inoperable")
                }
                val tabManager = authService.mCustomTabManager
                val clientLatch = tabManager.clientLatch
                try {
                    // Waits at most one second for the browser connection; after a timeout it
                    // continues with whatever client exists. On interrupt it counts the latch down
                    // so other waiters are not held.
                    clientLatch.await(1L, TimeUnit.SECONDS)
                } catch (_: InterruptedException) {
                    Logger.getInstance().log(Log.INFO, null, "Interrupted while waiting for browser connection")
                    clientLatch.countDown()
                }

                var session: CustomTabsSession? = null
                // With no bound client the session stays null and a session-less intent is built.
                val client = tabManager.client.get()
                if (client != null) {
                    val callback = SessionCallback(client, null)
                    val service = client.service
                    // A RemoteException is treated the same as newSession returning false.
                    val created = try {
                        service.newSession(callback)
                    } catch (_: RemoteException) {
                        false
                    }
                    val newSession =
                        if (created) CustomTabsSession(service, callback, client.componentName, null) else null
                    if (newSession == null) {
                        Logger.getInstance()
                            .log(Log.WARN, null, "Failed to create custom tabs session through custom tabs client")
                    } else {
                        // Hints the browser with the current request URI and an empty list of
                        // further URLs.
                        newSession.mayLaunchUrl(emptyList(), uris[0])
                        session = newSession
                    }
                }
                // An intent is stored even without a session, so mode 0 always has one; the
                // countDown must follow this set.
                activity.customTabsIntent.set(CustomTabsIntent.Builder(session).build())
                activity.readyLatch.countDown()
            }
        }
    }
}
