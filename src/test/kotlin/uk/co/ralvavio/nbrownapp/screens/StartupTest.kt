/*
 * Robolectric tests that run the launcher activity through startup and check which screen it opens
 * next. The first test marks onboarding as done, resolves the package's launch intent and runs the
 * startup activity. It then drains the main looper and checks config readiness, the MIN_BUILD
 * feature flag, the forward to MainActivity and the main screen's options menu. launchWith starts
 * the same activity with an optional data URI. The second test uses it to show query parameters
 * choosing between onboarding and main and setting the value read through c3.
 */
package uk.co.ralvavio.nbrownapp.screens

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.medallia.digital.mobilesdk.c3
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @Test
    fun launcherLoadsConfigAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the flag is stored before the startup activity is
        // built below.
        app.getSharedPreferences("prefs_onboarding", 0).edit().putBoolean("has_completed_onboarding", true).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NbStartupActivity::class.java.name, launch.component!!.className)
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java, launch).setup().get()
        // Runs the tasks posted to the main looper; without it the config load and the forward to
        // the next screen would still be pending at the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(startup.appConfig.isAppInitialized())
        assertEquals(true, ConfigRepository.getInstance(app).configReady.value)
        assertEquals("0", FeatureFlags.getInstance().flags.value!![FeatureFlags.MIN_BUILD])
        val next = shadowOf(startup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(startup.isFinishing)
        // Building MainActivity from the intent the startup screen emitted passes on whatever that
        // intent carried.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.optionsMenu!!.findItem(com.raltevo.android.vhbuildertools.appconfig.IdRes.bag_icon_fragment) != null)
    }

    // The screen the launcher goes on to when opened with [link].
    private fun launchWith(link: String?): String {
        // A null link gives an intent with no data, because let skips Uri.parse for null.
        val intent = Intent(RuntimeEnvironment.getApplication(), NbStartupActivity::class.java).setData(link?.let(Uri::parse))
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the startup screen started nothing.
        return shadowOf(startup).nextStartedActivity.component!!.className
    }

    @Test
    fun continuationDecidesOnboardingAndMedallia() {
        val upgradePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("recommended_upgrade", 0)
        // The flag is set to true first, so the assertFalse below can only pass if a launch
        // cleared it.
        upgradePrefs.edit().putBoolean("recommended_upgrade_shown", true).commit()
        // Without bypass_onboarding the launch goes to onboarding, and suppress_medallia=no leaves
        // c3.b().b true.
        assertEquals(OnboardingActivity::class.java.name, launchWith("https://localhost/?suppress_medallia=no"))
        assertTrue(c3.b().b)
        assertFalse(upgradePrefs.getBoolean("recommended_upgrade_shown", true))
        // bypass_onboarding=true goes straight to main even though this test never marks
        // onboarding as completed.
        assertEquals(MainActivity::class.java.name, launchWith("https://localhost/?bypass_onboarding=true&suppress_medallia=yes"))
        assertFalse(c3.b().b)
    }
}
