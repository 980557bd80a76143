package uk.co.ralvavio.nbrownapp

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.medallia.digital.mobilesdk.o
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl
import com.raltevo.android.vhbuildertools.appconfig.AppsFlyerListener
import com.raltevo.android.vhbuildertools.appconfig.MedalliaInitListener
import com.raltevo.android.vhbuildertools.appconfig.ServiceHolder
import com.raltevo.android.vhbuildertools.brandmodule.BrandModule
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker

/**
 * The application: owns the app-wide graph that every screen injects from, and starts the SDKs
 * the graph hands out.
 */
class MainApplication : Application(), GeneratedComponentManager<Any> {

    // Set by AppsFlyerListener when AppsFlyer reports how the app was opened.
    @JvmField
    var attributionData: Map<*, *>? = null

    @JvmField
    var attributionReceived: Boolean? = null

    // Remote config's defaults, being stored; the graph's network bindings read them, and the
    // startup screen waits for them. They stand until a fetch from the Firebase project replaces
    // them.
    lateinit var remoteConfigDefaults: Task<Void>

    private val component: AppComponentImpl by lazy {
        val holder = ServiceHolder(0)
        holder.primary = ApplicationContextModule(this)
        holder.secondary = BrandModule()
        holder.build()
    }

    override fun generatedComponent(): Any = component

    // The graph's remote config service and crash reporter, for code that reads them outside it.
    fun remoteConfig(): Any? = component.remoteConfig.get()

    val crashReportingService: Any? get() = component.networkContext.get()

    override fun onCreate() {
        super.onCreate()
        instance = this
        ConfigRepository.appContext = this
        // The default app serves analytics, crashlytics and remote config; "appCheck" serves
        // App Check. Both must exist before the graph first builds them, and both stay once made
        // (initializeApp returns the default app when it exists).
        FirebaseApp.initializeApp(this)
        if (FirebaseApp.getApps(this).none { it.name == APP_CHECK }) {
            FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this)!!, APP_CHECK)
        }
        remoteConfigDefaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        if (FeatureToggles.isAppsFlyerEnabled()) {
            AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), AppsFlyerListener(this), this)
            AppsFlyerLib.getInstance().start(this)
        }
        AnalyticsTracker.instance.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        o.init(this, getString(R.string.medallia_api_token), MedalliaInitListener())
    }

    companion object {
        private const val APP_CHECK = "appCheck"

        private lateinit var instance: MainApplication

        // The app-wide state the main screen follows; null until something sets it.
        val stateFlow = MutableStateFlow<Any?>(null)

        @JvmStatic
        fun getInstance(): MainApplication = instance

        fun component(): AppComponentImpl = instance.component
    }
}
