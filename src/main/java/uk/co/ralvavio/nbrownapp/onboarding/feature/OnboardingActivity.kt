package uk.co.ralvavio.nbrownapp.onboarding.feature

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.onboarding.navgraphs.OnboardingGraph
import com.ramcosta.composedestinations.navigation.dependency
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Onboarding, shown by the launcher while it is due: the screens of OnboardingGraph. Its intent is
 * the one the main screen would have had, link and extras included, and it goes on there when done.
 */
class OnboardingActivity : Hilt_OnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DestinationsNavHost(OnboardingGraph, dependenciesContainerBuilder = { dependency(this@OnboardingActivity) })
        }
    }

    // The last screen's action: onboarding is not shown again, and the main screen opens.
    fun completeOnboarding() {
        getSharedPreferences("prefs_onboarding", MODE_PRIVATE).edit().putBoolean("has_completed_onboarding", true).apply()
        startActivity(Intent(intent).setClass(this, MainActivity::class.java))
        finish()
    }
}
