/*
 * Shows a forced-upgrade screen: onCreate inflates the layout, sets the fixed upgrade message,
 * logs one analytics event and makes the action button open the app's store listing through
 * openInStore, which other screens can also call with any Activity.
 */
package uk.co.ralvavio.nbrownapp.screens.appUpgrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.raltevo.android.vhbuildertools.appconfig.StringRes
import com.raltevo.android.vhbuildertools.bindings.AppUpgradeBinding
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class AppUpgradeActivity : BaseActivity() {

    lateinit var binding: AppUpgradeBinding

    companion object {
        fun openInStore(activity: Activity) {
            // Removing ".debug" makes a debug build open the listing of the release package, e.g.
            // a.b.debug becomes a.b.
            val packageName = activity.packageName.replace(".debug", "")
            // Play Store app link first, web store page as fallback
            Pair(
                "market://details?id=$packageName",
                "https://play.google.com/store/apps/details?id=$packageName"
            ).also {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.first)))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.second)))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textMessage.text = getString(StringRes.default_message_forced_upgrade)

        AnalyticsTracker.instance.trackEvent("App Upgrade", "Forced")

        binding.action.setOnClickListener {
            openInStore(this)
        }
    }

}
