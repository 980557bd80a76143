/*
 * Gives androidx.browser's session type a local name and reaches two of the library's non-public
 * members by reflection: the session constructor, called with no PendingIntent, and the client's
 * wrapper that turns a CustomTabsCallback into the binder stub the service takes. Each call looks
 * the member up again and makes it accessible. If the library's signatures differ, the lookup
 * throws NoSuchMethodException when the function runs, not at build time.
 */
package com.raltevo.android.vhbuildertools.customtabs

import android.app.PendingIntent
import android.content.ComponentName
import android.support.customtabs.ICustomTabsCallback
import android.support.customtabs.ICustomTabsService
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient

typealias CustomTabsSession = androidx.browser.customtabs.CustomTabsSession

// The session's own constructor (package-private in androidx.browser), with no session id.
fun CustomTabsSession(service: ICustomTabsService, callback: ICustomTabsCallback, componentName: ComponentName, id: Nothing?): CustomTabsSession =
    CustomTabsSession::class.java.getDeclaredConstructor(ICustomTabsService::class.java, ICustomTabsCallback::class.java, ComponentName::class.java, PendingIntent::class.java)
        .apply { isAccessible = true }.newInstance(service, callback, componentName, id)

// The client's wrapper of a session callback (CustomTabsClient.createCallbackWrapper).
fun SessionCallback(client: CustomTabsClient, callback: CustomTabsCallback?): ICustomTabsCallback.Stub =
    CustomTabsClient::class.java.getDeclaredMethod("createCallbackWrapper", CustomTabsCallback::class.java)
        .apply { isAccessible = true }.invoke(client, callback) as ICustomTabsCallback.Stub
