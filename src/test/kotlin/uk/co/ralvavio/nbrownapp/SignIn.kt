package uk.co.ralvavio.nbrownapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.TokenActivity

/**
 * Plays the browser's part in sign-in under Robolectric: a browser is installed for AppAuth to
 * choose, the page it would open is asked of the stand-in, and the stand-in's redirect is delivered
 * to the app's redirect receiver; each activity's result goes back to the one that asked for it.
 */
object SignIn {
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        pm.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    /** The browser step of the activity's sign-in or sign-out; before = what happens to the redirect first. */
    fun browse(login: Activity, before: (Uri) -> Unit = {}) {
        val start = until { shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.hasExtra("authIntent") } }
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, start.intent).setup()
        val page = shadowOf(auth.get()).nextStartedActivity.data!!
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request(page.toString().toHttpUrl())).execute().use { it.header("Location")!! }
        before(Uri.parse(location))
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(location))).create()
        auth.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        returnResult(auth.get(), login, start.intent)
    }

    /** The token screen the sign-in screen then starts, run to its end. */
    fun exchange(login: Activity) {
        val start = shadowOf(login).nextStartedActivityForResult
        val token = Robolectric.buildActivity(TokenActivity::class.java, start.intent).setup().get()
        until { token.isFinishing.takeIf { it } }
        returnResult(token, login, start.intent)
    }

    fun returnResult(from: Activity, to: Activity, request: Intent) {
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in through the sign-in screen as the stand-in's user (the setting shop.user), as the start command does. */
    fun signIn() {
        installBrowser()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        browse(login)
        exchange(login)
    }

    fun <T> until(value: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); value()?.let { return it }; Thread.sleep(10) }
        error("timed out")
    }
}
