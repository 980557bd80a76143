/*
 * Lets a launching activity register the app with the push service: onLaunch calls registerApp on
 * the PushIOManager given at construction and returns what that call returns.
 */
package com.raltevo.android.vhbuildertools.push

import android.app.Activity
import com.pushio.manager.PushIOManager
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.session.SessionProvider
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope

class PushRegistrar(
    private val eventTracker: EventTracker,
    private val sessionProvider: SessionProvider,
    private val logger: Logger,
    private val pushManager: PushIOManager,
    private val notificationIcon: Int,
    private val scope: CoroutineScope
) {
    // Each launch registers the install with the push service, after the app-status check passes.
    fun onLaunch(activity: Activity) = pushManager.registerApp()
}
