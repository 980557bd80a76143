/*
 * These extensions expose AppAuth's and androidx.browser's internals: some read public getters,
 * and others read private fields by reflection through field, which throws if the field name is
 * missing and then casts the value.
 */
package com.raltevo.android.vhbuildertools.login

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.ICustomTabsService
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.CountDownLatch
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.CustomTabManager

// AppAuth's and androidx.browser's own fields and members, as the sign-in task reads them.
private fun Any.field(cls: Class<*>, name: String): Any? = cls.getDeclaredField(name).apply { isAccessible = true }.get(this)
/**
 * Reflection reads the field declared on AuthorizationService itself, not on a subclass; the cast
 * fails if the field is null.
 */
val AuthorizationService.mDisposed: Boolean get() = field(AuthorizationService::class.java, "mDisposed") as Boolean
val AuthorizationService.mBrowser get() = browserDescriptor
val AuthorizationService.mContext: Context get() = field(AuthorizationService::class.java, "mContext") as Context
val AuthorizationService.mCustomTabManager: CustomTabManager get() = customTabManager
val CustomTabManager.clientLatch: CountDownLatch get() = field(CustomTabManager::class.java, "mClientLatch") as CountDownLatch
/**
 * Returns the receiver unchanged, so null stays null.
 */
fun CustomTabsClient?.get(): CustomTabsClient? = this
val CustomTabsClient.service: ICustomTabsService get() = field(CustomTabsClient::class.java, "mService") as ICustomTabsService
val CustomTabsClient.componentName: ComponentName get() = field(CustomTabsClient::class.java, "mServiceComponentName") as ComponentName
/**
 * Moves the URL to the library's first position and passes no extras.
 */
fun CustomTabsSession.mayLaunchUrl(otherLikelyBundles: List<Bundle>, url: Uri) = mayLaunchUrl(url, null, otherLikelyBundles)
/**
 * AppAuth's JSON string form of the request.
 */
fun AuthorizationRequest.serialize(): String = jsonSerializeString()
