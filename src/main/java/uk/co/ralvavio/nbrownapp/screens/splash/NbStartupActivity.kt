package uk.co.ralvavio.nbrownapp.screens.splash

import android.content.Intent
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.consent.ConsentDefaults
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.push.PushRegistrar
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.appClosure.AppClosureActivity
import uk.co.ralvavio.nbrownapp.screens.appUpgrade.AppUpgradeActivity
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * The launcher: loads the remote configuration and feature flags every screen relies on, then
 * goes on to the main screen, taking along any intent another screen forwarded here.
 */
class NbStartupActivity : Hilt_NbStartupActivity() {

    lateinit var startupRepository: ConsentDefaults
    lateinit var startupManager: PushRegistrar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup)
        MainApplication.getInstance().remoteConfigDefaults.addOnCompleteListener(this) { start(FirebaseRemoteConfig.getInstance()) }
    }

    private fun start(remoteConfig: FirebaseRemoteConfig) {
        FeatureFlags.getInstance().flags.value = listOf(FeatureFlags.APP_CLOSED, FeatureFlags.MIN_BUILD, FeatureFlags.BANNED_BUILDS)
            .associateWith { remoteConfig.getString(it) }
        ConfigRepository.getInstance(this).configReady.value = true
        appConfig.setAppInitialized()
        // The app-status check (72844 is this build, as in BaseActivity): a served build goes on
        // through the startup continuation; otherwise the closure or upgrade screen opens.
        val status = FeatureFlags.getInstance().appStatus()!!
        val served = !status.appClosed && 72844 > status.minBuild && !status.bannedBuilds.contains(72844)
        ActionHandler(this, 29).invoke(served)
        if (!served) startActivity(Intent(this, if (status.appClosed) AppClosureActivity::class.java else AppUpgradeActivity::class.java))
    }

    // The query parameters of the link the app was opened with, or of the intent forwarded here.
    fun launchParameters(): Map<String, String?> {
        val data = (forwardedIntent() ?: intent).data ?: return emptyMap()
        return data.queryParameterNames.associateWith { data.getQueryParameter(it) }
    }

    // Goes on to the main screen, with the forwarded intent's link and extras; while onboarding is
    // due, onboarding opens first with that intent and passes it on when done.
    fun continueStartup(showOnboarding: Boolean) {
        val main = MainActivity.newIntent(this)
        forwardedIntent()?.let { main.data = it.data; it.extras?.let(main::putExtras) }
        startActivity(if (showOnboarding) main.setClass(this, OnboardingActivity::class.java) else main)
        finish()
    }

    @Suppress("DEPRECATION")
    private fun forwardedIntent(): Intent? = intent.getParcelableExtra("forwarding_intent")
}
