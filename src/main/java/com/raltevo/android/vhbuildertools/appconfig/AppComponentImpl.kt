/*
 * Builds every object in the app's injection graph on demand, each identified by an integer id.
 * Each field of the component holds the provider for one id. Calling get() on it runs
 * SwitchingProvider.get(), which picks a branch by that id, fetches the binding's dependencies
 * through the owner's other fields and casts each one to the type its constructor needs. Fields
 * wrapped in DoubleCheck keep their first result, so all readers share it; bare fields rebuild
 * their whole unscoped chain of dependencies on every call. Dependencies are resolved only inside
 * get(), so the order of field declarations does not decide build order, but no get() may run
 * before every field has been assigned.
 */
package com.raltevo.android.vhbuildertools.appconfig

import android.location.Geocoder

import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.actapi.ActApi
import com.raltevo.android.vhbuildertools.bagsync.OngoingBagSync
import com.raltevo.android.vhbuildertools.basket.BasketApi
import com.raltevo.android.vhbuildertools.basket.BasketRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.brand.BuildInfo
import com.raltevo.android.vhbuildertools.brandmodule.BrandModule
import com.raltevo.android.vhbuildertools.brandmodule.ConsentManagerProvider
import com.raltevo.android.vhbuildertools.brandmodule.VisitorSettingsProvider
import com.raltevo.android.vhbuildertools.caching.CacheInterceptor
import com.raltevo.android.vhbuildertools.checkout.NativeCheckoutStore
import com.raltevo.android.vhbuildertools.consent.ConsentDefaults
import com.raltevo.android.vhbuildertools.content.ContentRepository
import com.raltevo.android.vhbuildertools.cookies.CookieStore
import com.raltevo.android.vhbuildertools.cookies.CookieStoreImpl
import com.raltevo.android.vhbuildertools.credit.CreditApi
import com.raltevo.android.vhbuildertools.credit.CreditDataApi
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.device.DeviceIdProvider
import com.raltevo.android.vhbuildertools.environment.BagPayload
import com.raltevo.android.vhbuildertools.environment.DebugSettingsRepository
import com.raltevo.android.vhbuildertools.graphql.GraphqlClientProvider
import com.raltevo.android.vhbuildertools.graphql.GraphqlSettings
import com.raltevo.android.vhbuildertools.graphql.GraphqlStoreProvider
import com.raltevo.android.vhbuildertools.graphqlinterceptors.AppCheckTokenInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.BrandInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.DeviceIdInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.RequestEventInterceptor
import com.raltevo.android.vhbuildertools.graphqlinterceptors.ResponseEventInterceptor
import com.raltevo.android.vhbuildertools.headers.HeaderInterceptor
import com.raltevo.android.vhbuildertools.imagecache.ImageCacheManager
import com.raltevo.android.vhbuildertools.interceptors.AppCheckInterceptor
import com.raltevo.android.vhbuildertools.interceptors.AuthTokenInterceptor
import com.raltevo.android.vhbuildertools.interceptors.TrackingInterceptor
import com.raltevo.android.vhbuildertools.location.LocationAdapterProvider
import com.raltevo.android.vhbuildertools.location.LocationRepository
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.logging.RemoteLogger
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.network.ActRetrofitProvider
import com.raltevo.android.vhbuildertools.network.AppCheckProvider
import com.raltevo.android.vhbuildertools.network.BaseUrlRetrofitProvider
import com.raltevo.android.vhbuildertools.network.BasketOkHttpClientProvider
import com.raltevo.android.vhbuildertools.network.BasketRetrofitProvider
import com.raltevo.android.vhbuildertools.network.MoshiProvider
import com.raltevo.android.vhbuildertools.network.OkHttpBuilderProvider
import com.raltevo.android.vhbuildertools.network.OkHttpClientProvider
import com.raltevo.android.vhbuildertools.network.ProductOkHttpClientProvider
import com.raltevo.android.vhbuildertools.network.ProductRetrofitProvider
import com.raltevo.android.vhbuildertools.network.RetrofitProvider
import com.raltevo.android.vhbuildertools.network.TokenOkHttpClientProvider
import com.raltevo.android.vhbuildertools.network.TokenRetrofitProvider
import com.raltevo.android.vhbuildertools.network.WishlistOkHttpClientProvider
import com.raltevo.android.vhbuildertools.network.WishlistRetrofitProvider
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import com.raltevo.android.vhbuildertools.preferences.SharedPreferenceStore
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.productapi.ProductApi
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsRepository
import com.raltevo.android.vhbuildertools.productdetailsapi.ProductDetailsApi
import com.raltevo.android.vhbuildertools.push.PushRegistrar
import com.raltevo.android.vhbuildertools.questions.QuestionsApi
import com.raltevo.android.vhbuildertools.ratings.RatingsApi
import com.raltevo.android.vhbuildertools.remoteconfig.FirebaseRemoteConfigService
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.reviews.ReviewsApi
import com.raltevo.android.vhbuildertools.reviews.ReviewsRepository
import com.raltevo.android.vhbuildertools.session.SessionProvider
import com.raltevo.android.vhbuildertools.session.SessionProviderImpl
import com.raltevo.android.vhbuildertools.stock.StockApi
import com.raltevo.android.vhbuildertools.stock.StockRepository
import com.raltevo.android.vhbuildertools.token.TokenApi
import com.raltevo.android.vhbuildertools.token.TokenManager
import com.raltevo.android.vhbuildertools.token.TokenManagerImpl
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import com.raltevo.android.vhbuildertools.tracking.FirebaseEventTracker
import com.raltevo.android.vhbuildertools.truefit.TrueFitProvider
import com.raltevo.android.vhbuildertools.truefit.TrueFitRecommender
import com.raltevo.android.vhbuildertools.useragent.DefaultUserAgentProvider
import com.raltevo.android.vhbuildertools.useragent.UserAgentProvider
import com.raltevo.android.vhbuildertools.visitor.VisitorManager
import com.raltevo.android.vhbuildertools.visitor.VisitorProvider
import com.raltevo.android.vhbuildertools.visitor.VisitorSettings
import com.raltevo.android.vhbuildertools.wishlist.WishlistApi
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.google.android.gms.location.LocationServices
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import android.content.pm.ApplicationInfo
import retrofit2.Retrofit
import com.google.firebase.analytics.FirebaseAnalytics
import com.pushio.manager.PushIOManager
import com.truefit.sdk.android.TrueFit

import uk.co.ralvavio.nbrownapp.core.act.ActRepository
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter
import uk.co.ralvavio.nbrownapp.core.network.objects.TokenEndpointConfig
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

/**
 * Dependency graph for the app. Each field holds the provider for one binding, and the int next to
 * it is the id that SwitchingProvider.get() switches on. Some ids are wrapped as
 * DoubleCheck.provider(SwitchingProvider(this, id)) and built once, others are a bare
 * SwitchingProvider(this, id) and built on every get(). A
 * field and its branch in get() must keep the same id, because a mismatch only shows up as a
 * ClassCastException when the value is cast at its use site. Field names do not always describe
 * what their id builds, so check the branch before relying on a name.
 */
class AppComponentImpl private constructor(
    @JvmField val contextHolder: ApplicationContextModule,
    @JvmField val module: BrandModule) : ApplicationComponent() {

    // The extra int only distinguishes this public constructor from the private one.
    constructor(
        contextHolder: ApplicationContextModule,
        module: BrandModule,
        marker: Int) : this(contextHolder, module)

    @JvmField
    val self: AppComponentImpl = this

    /**
     * Id 0 returns one fixed Brand constant, so although this field is unscoped each get() yields
     * the same value. Ids 29, 49, 54, 56, 65, 79, 92, 94 and 102 read it.
     */
    @JvmField
    val brand: Provider<Any?> = SwitchingProvider(this, 0)

    /**
     * Unscoped: each get() makes a new CoroutineScope with its own SupervisorJob. Ids 1, 17, 25,
     * 30, 49, 76 and 90 therefore each hold a separate scope, and cancelling one of them leaves
     * the others running.
     */
    @JvmField
    val appScope: Provider<Any?> = SwitchingProvider(this, 2)

    /**
     * Holds the FirebaseCrashlytics instance from id 4. Id 3 is its only reader, and that logger
     * is scoped, so this path calls getInstance() once.
     */
    @JvmField
    val jmConfig: Provider<Any?> = SwitchingProvider(this, 4)

    /**
     * Holds the Logger from id 3, despite its name. It is scoped, so one RemoteLogger serves ids
     * 1, 25, 49, 103 and 105 and the repositories at 39, 65, 79, 84, 86, 92, 95 and 98.
     */
    @JvmField
    val networkContext: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 3))

    /**
     * Scoped: the SessionProviderImpl from id 1 is built once, and ids 17, 25, 49, 65, 76 and 86
     * all receive that same instance.
     */
    @JvmField
    val sessionProvider: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 1))

    /**
     * Id 6 opens a new SharedPreferenceStore named "General" on each get(). Id 5 is its only
     * reader.
     */
    @JvmField
    val preferenceStore: Provider<Any?> = SwitchingProvider(this, 6)

    /**
     * Holds the String returned by DeviceIdProvider at id 5, despite its name. Because it is
     * unscoped, ids 19, 56, 90 and 100 each trigger a fresh call that uses a fresh preference
     * store.
     */
    @JvmField
    val buildFlavor: Provider<Any?> = SwitchingProvider(this, 5)

    /**
     * The FirebaseRemoteConfig from id 8. Only the remote config service at id 7 reads it, and
     * that service is scoped, so the lookup runs once.
     */
    @JvmField
    val remoteConfigSource: Provider<Any?> = SwitchingProvider(this, 8)

    /**
     * A Moshi with no custom adapters, read only by id 7. The remote config service therefore does
     * not use the Moshi at id 28 that the Retrofit providers share.
     */
    @JvmField
    val moshi: Provider<Any?> = SwitchingProvider(this, 9)

    /**
     * Scoped FirebaseRemoteConfigService, read by most network, interceptor and repository
     * bindings. Id 63 casts it back to FirebaseRemoteConfigService. If this binding returned any
     * other RemoteConfigService, that cast would fail inside id 63's try, and the token endpoint
     * model would be null.
     */
    @JvmField
    val remoteConfig: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 7))

    /**
     * The FirebaseApp registered under the name "appCheck", read only by id 10. It is unscoped, so
     * the named lookup is repeated on each get().
     */
    @JvmField
    val firebaseApp: Provider<Any?> = SwitchingProvider(this, 11)

    /**
     * A new Play Integrity factory on each get(), read only by id 10.
     */
    @JvmField
    val appCheckFactory: Provider<Any?> = SwitchingProvider(this, 12)

    /**
     * Holds the FirebaseAppCheck from id 10, not device data. It is unscoped, so every build of id
     * 56 or 101 calls AppCheckProvider.provide again with a fresh factory.
     */
    @JvmField
    val deviceInfo: Provider<Any?> = SwitchingProvider(this, 10)

    /**
     * Unscoped: each get() creates a new MutableSharedFlow. The tracker at 13 and the scoped
     * binding at 23 each call it once, so they hold two distinct flows, and a value emitted into
     * one never reaches collectors of the other.
     */
    @JvmField
    val eventFlow: Provider<Any?> = SwitchingProvider(this, 14)

    /**
     * Each get() builds a new BuildInfo from the same literal arguments, so ids 13, 54, 65 and 102
     * hold separate objects.
     */
    @JvmField
    val configVersion: Provider<Any?> = SwitchingProvider(this, 15)

    /**
     * FirebaseAnalytics for the application context, read only by the tracker at 13.
     */
    @JvmField
    val firebaseAnalytics: Provider<Any?> = SwitchingProvider(this, 16)

    /**
     * Scoped FirebaseEventTracker. The visitor manager (17), the push registrar (25) and the
     * tracking interceptor (69) all log through this one instance.
     */
    @JvmField
    val analyticsTracker: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 13))

    /**
     * Holds the VisitorSettings from id 20, and only id 19 reads it.
     */
    @JvmField
    val loginServiceFactory: Provider<Any?> = SwitchingProvider(this, 20)

    /**
     * Default SignInSettings, rebuilt on each get(). Only id 19 reads it.
     */
    @JvmField
    val authConfig: Provider<Any?> = SwitchingProvider(this, 21)

    /**
     * Unscoped: ids 17 and 19 each create their own drop-oldest flow. The visitor manager and the
     * store it is given therefore do not share one flow.
     */
    @JvmField
    val networkFlow: Provider<Any?> = SwitchingProvider(this, 22)

    /**
     * Unscoped: ids 17 and 18 each build their own store through id 19. The session state's
     * initial value therefore comes from a different store object than the one the visitor manager
     * holds.
     */
    @JvmField
    val userStore: Provider<Any?> = SwitchingProvider(this, 19)

    /**
     * Scoped MutableStateFlow, seeded once at id 18 and read only by id 17.
     */
    @JvmField
    val sessionState: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 18))

    /**
     * Scoped: the first flow produced by id 14 is cached here and cast, unchanged, to the type
     * that ids 17, 30 and 90 expect.
     */
    @JvmField
    val netScope: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 23))

    /**
     * Scoped VisitorManager. Its first get() builds ids 18 to 23 and, through them, the tracker,
     * session provider, logger and scopes. Later calls return the cached instance.
     */
    @JvmField
    val loginManager: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 17))

    /**
     * Scoped and fixed to PRODUCTION. Every binding that takes a BagPayload (29, 52, 61, 63, 65,
     * 67, 92, 94, 99) sees that value.
     */
    @JvmField
    val environment: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 24))

    /**
     * Scoped PushIOManager, so the setup at id 26, including the log-level call, runs once.
     */
    @JvmField
    val pushManager: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 26))

    /**
     * A drawable resource id from id 27, which id 25 casts to Int.
     */
    @JvmField
    val pushIntValue: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 27))

    @JvmField
    val pushRegistrar: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 25))

    /**
     * Scoped ImageUrlMoshiAdapter, read only by id 28.
     */
    @JvmField
    val imageAdapter: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 29))

    /**
     * Scoped Moshi from MoshiProvider. The Retrofit providers at 41, 52, 61, 67, 71, 81 and 94 all
     * serialise through this one instance.
     */
    @JvmField
    val moshiHolder: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 28))

    /**
     * A second plain Moshi, separate from those at 9 and 28, read only by id 31.
     */
    @JvmField
    val moshiBuilder: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 32))

    /**
     * Scoped JsonAdapter produced at id 31, read only by the location repository at 30.
     */
    @JvmField
    val moshiAdapter: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 31))

    /**
     * Scoped; built at id 33 from the application context and read only by id 30.
     */
    @JvmField
    val locationClient: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 33))

    @JvmField
    val locationRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 30))

    @JvmField
    val appConfig: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 34))

    /**
     * Scoped ConsentDefaults.DEFAULT, read only by id 35.
     */
    @JvmField
    val consentProvider: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 36))

    @JvmField
    val consentManager: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 35))

    /**
     * Holds the "NativeCheckout" preference store from id 38, despite its name. Id 37 is its only
     * reader.
     */
    @JvmField
    val nativeCheckoutLogger: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 38))

    /**
     * Holds the NativeCheckoutStore built at id 37.
     */
    @JvmField
    val nativeCheckoutAnalytics: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 37))

    /**
     * Holds the OkHttpClient.Builder from id 43, despite its name. It is scoped, so ids 42, 53, 62
     * and 68 are all handed the same builder object.
     */
    @JvmField
    val callAdapterFactory: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 43))

    /**
     * Scoped, so the log level chosen at id 44 is fixed on first use, and the same interceptor
     * instance goes to ids 42, 53, 62 and 68.
     */
    @JvmField
    val loggingInterceptor: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 44))

    /**
     * Scoped base client from id 42. The Retrofit providers at 41, 71 and 94 use it directly, and
     * the basket client at 82 is built from it.
     */
    @JvmField
    val okHttpClient: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 42))

    /**
     * Scoped Retrofit from id 41. Only the reviews API at 40 is created from it.
     */
    @JvmField
    val retrofitInstance: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 41))

    @JvmField
    val reviewsApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 40))

    @JvmField
    val reviewsRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 39))

    /**
     * Unscoped platform clients: each get() of 45, 46 or 47 asks for a new client object bound to
     * the application context.
     */
    @JvmField
    val fusedLocationClient: Provider<Any?> = SwitchingProvider(this, 45)

    @JvmField
    val geocoder: Provider<Any?> = SwitchingProvider(this, 46)

    @JvmField
    val settingsClient: Provider<Any?> = SwitchingProvider(this, 47)

    /**
     * Opens a new "GoogleConsentMode" preference store object on each get().
     */
    @JvmField
    val consentModeLogger: Provider<Any?> = SwitchingProvider(this, 48)

    /**
     * The "Wishlist" preference store, a new object on each get(), read by the view model at 49.
     */
    @JvmField
    val wishlistLogger: Provider<Any?> = SwitchingProvider(this, 50)

    /**
     * Holds the DefaultUserAgentProvider from id 55. It is scoped, so every HeaderInterceptor
     * built at 54 shares it.
     */
    @JvmField
    val wishlistPlaceholder: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 55))

    /**
     * Holds the HeaderInterceptor from id 54. It is unscoped, so the clients at 53, 62 and 68 each
     * receive their own interceptor.
     */
    @JvmField
    val wishlistDataSource: Provider<Any?> = SwitchingProvider(this, 54)

    /**
     * Holds the AppCheckInterceptor from id 56. It is unscoped, so each build of 53 or 68 gets a
     * new one.
     */
    @JvmField
    val wishlistMapper: Provider<Any?> = SwitchingProvider(this, 56)

    /**
     * The "AnonymousToken" preference store given to the token manager at 58.
     */
    @JvmField
    val anonymousTokenLogger: Provider<Any?> = SwitchingProvider(this, 59)

    /**
     * Holds the client built at id 62 for token calls. It is given the header and logging
     * interceptors but not the auth-token interceptor.
     */
    @JvmField
    val trackingOkHttpClient: Provider<Any?> = SwitchingProvider(this, 62)

    /**
     * Retrofit from id 61 for the token API. Its only reader, id 60, feeds only the scoped token
     * manager, so along that path it is built once.
     */
    @JvmField
    val tokenRetrofit: Provider<Any?> = SwitchingProvider(this, 61)

    @JvmField
    val tokenApi: Provider<Any?> = SwitchingProvider(this, 60)

    /**
     * The nullable endpoint model from id 63, read only by id 58. The token manager sees the value
     * that was current when that scoped manager was first built.
     */
    @JvmField
    val tokenEndpointModel: Provider<Any?> = SwitchingProvider(this, 63)

    /**
     * Scoped TokenManagerImpl, so every AuthTokenInterceptor from id 57 works with the same token
     * manager.
     */
    @JvmField
    val tokenManager: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 58))

    /**
     * Scoped CookieStoreImpl shared by every AuthTokenInterceptor from id 57.
     */
    @JvmField
    val cookieStore: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 64))

    /**
     * Holds the AuthTokenInterceptor from id 57, despite its name. It is unscoped and read only by
     * the wishlist client at 53.
     */
    @JvmField
    val cartSyncer: Provider<Any?> = SwitchingProvider(this, 57)

    /**
     * The wishlist OkHttpClient from id 53. It is unscoped, so each get() builds a client with
     * fresh header, app-check and auth-token interceptors.
     */
    @JvmField
    val wishlistClient: Provider<Any?> = SwitchingProvider(this, 53)

    /**
     * Retrofit from id 52. It is unscoped, so ids 51, 85 and 89 each build their own Retrofit and
     * client through it.
     */
    @JvmField
    val wishlistRetrofit: Provider<Any?> = SwitchingProvider(this, 52)

    @JvmField
    val wishlistApi: Provider<Any?> = SwitchingProvider(this, 51)

    /**
     * Unscoped: each get() builds a new WishlistViewModel with a new scope and rebuilds ids 50 to
     * 54, 56 and 57 beneath it. The token manager, cookie store, user-agent provider, logger and
     * session provider are shared scoped instances.
     */
    @JvmField
    val wishlistViewModel: Provider<Any?> = SwitchingProvider(this, 49)

    /**
     * Holds the TrackingInterceptor from id 69. It is scoped and read only by the product client
     * at 68.
     */
    @JvmField
    val analyticsBridge: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 69))

    /**
     * Holds the product client from id 68, despite its name. It is scoped, and the Retrofit at 67
     * is its only reader.
     */
    @JvmField
    val reviewsClient: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 68))

    /**
     * Scoped Retrofit from id 67. Ids 66, 72 and 96 all create their APIs from it, so product,
     * question and product-detail calls go through one client.
     */
    @JvmField
    val bazaarvoiceRetrofit: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 67))

    @JvmField
    val bazaarvoiceApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 66))

    /**
     * Scoped Retrofit from id 71, built on the base client from 42 rather than the product client
     * from 68.
     */
    @JvmField
    val ratingsRetrofit: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 71))

    @JvmField
    val ratingsApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 70))

    @JvmField
    val questionsApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 72))

    /**
     * Holds the ProductRepository from id 65, despite its name.
     */
    @JvmField
    val bazaarvoiceRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 65))

    /**
     * Ids 73, 74, 75 and 78 return instances held by their classes' holders. The scoped fields
     * cache only the reference; the component does not construct these objects.
     */
    @JvmField
    val navigationHelper: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 73))

    @JvmField
    val analyticsHelper: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 74))

    @JvmField
    val ongoingBagSync: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 75))

    /**
     * Scoped TrueFit from id 77, read only by id 76.
     */
    @JvmField
    val trueFit: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 77))

    @JvmField
    val trueFitRecommender: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 76))

    @JvmField
    val imageCache: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 78))

    /**
     * Scoped CacheInterceptor from id 83, read only by the basket client at 82.
     */
    @JvmField
    val bagCache: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 83))

    @JvmField
    val bagClient: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 82))

    @JvmField
    val bagRetrofit: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 81))

    @JvmField
    val bagApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 80))

    @JvmField
    val bagRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 79))

    /**
     * Scoped StockApi, created at id 85 from a wishlist Retrofit built through id 52.
     */
    @JvmField
    val stockApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 85))

    @JvmField
    val stockRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 84))

    /**
     * Scoped Retrofit from id 88, read only by id 87.
     */
    @JvmField
    val placeholderRetrofit: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 88))

    @JvmField
    val creditApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 87))

    /**
     * Scoped CreditDataApi, created at id 89 from a wishlist Retrofit built through id 52.
     */
    @JvmField
    val creditDataApi: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 89))

    /**
     * Scoped CreditRepository that holds two credit APIs built on different Retrofits (88 and 52).
     */
    @JvmField
    val creditRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 86))

    /**
     * The "Debug" preference store, rebuilt on each get() and read only by id 90.
     */
    @JvmField
    val debugLogger: Provider<Any?> = SwitchingProvider(this, 91)

    /**
     * Holds the DebugSettingsRepository from id 90, despite its name. It is unscoped, so each
     * get() builds a new repository with a new scope.
     */
    @JvmField
    val checkoutSession: Provider<Any?> = SwitchingProvider(this, 90)

    /**
     * Unscoped Retrofit from id 94, read only by id 93. Id 93 is read only by the scoped
     * repository at 92, so this chain is built once.
     */
    @JvmField
    val actRetrofit: Provider<Any?> = SwitchingProvider(this, 94)

    @JvmField
    val actApi: Provider<Any?> = SwitchingProvider(this, 93)

    @JvmField
    val actRepository: Provider<Any?> = DoubleCheck.provider(SwitchingProvider(this, 92))

    /**
     * Unscoped ProductDetailsApi: each get() creates a new proxy from the scoped Retrofit at 67.
     */
    @JvmField
    val productApi: Provider<Any?> = SwitchingProvider(this, 96)

    /**
     * Unscoped ProductDetailsRepository: each get() builds a new repository and a new API proxy.
     */
    @JvmField
    val productRepository: Provider<Any?> = SwitchingProvider(this, 95)

    @JvmField
    val mainLogoRes: Provider<Any?> = SwitchingProvider(this, 97)

    /**
     * Ids 100 to 109 are all unscoped and feed only the client at 99, directly or through 103 and
     * 105. Here stringProvider holds the DeviceIdInterceptor, deviceInfoProvider the
     * AppCheckTokenInterceptor and appInfoProvider the BrandInterceptor.
     */
    @JvmField
    val stringProvider: Provider<Any?> = SwitchingProvider(this, 100)

    @JvmField
    val deviceInfoProvider: Provider<Any?> = SwitchingProvider(this, 101)

    @JvmField
    val appInfoProvider: Provider<Any?> = SwitchingProvider(this, 102)

    /**
     * The flow from 104 is read only by the interceptor at 103, and the flow from 106 only by 105.
     * Since those interceptors are unscoped too, each client built at 99 gets its own
     * interceptor-and-flow pairs.
     */
    @JvmField
    val sharedFlow: Provider<Any?> = SwitchingProvider(this, 104)

    @JvmField
    val accountFlow: Provider<Any?> = SwitchingProvider(this, 103)

    @JvmField
    val notificationsFlow: Provider<Any?> = SwitchingProvider(this, 106)

    @JvmField
    val notificationsRepository: Provider<Any?> = SwitchingProvider(this, 105)

    /**
     * cacheConfig holds the MemoryCacheFactory and imageLoaderProvider the
     * SqlNormalizedCacheFactory. Both are new objects for each client built at 99.
     */
    @JvmField
    val cacheConfig: Provider<Any?> = SwitchingProvider(this, 107)

    @JvmField
    val imageLoaderProvider: Provider<Any?> = SwitchingProvider(this, 108)

    @JvmField
    val appInfo: Provider<Any?> = SwitchingProvider(this, 109)

    /**
     * Holds the ApolloClient from id 99, despite its name. It is unscoped, so each get() builds a
     * whole new client with new interceptors, flows and cache factories.
     */
    @JvmField
    val apolloInterceptor: Provider<Any?> = SwitchingProvider(this, 99)

    /**
     * Holds the ContentRepository from id 98, unscoped.
     */
    @JvmField
    val appLinkHandler: Provider<Any?> = SwitchingProvider(this, 98)

    @JvmField
    val appsFlyer: Provider<Any?> = SwitchingProvider(this, 110)

    @JvmField
    val notificationManager: Provider<Any?> = SwitchingProvider(this, 111)

    /**
     * The Class object of NbStartupActivity from id 112, not an instance of it.
     */
    @JvmField
    val startupActivityClass: Provider<Any?> = SwitchingProvider(this, 112)

    // The checkout screen's formatters and permission helper, each built anew (113-115, 117).
    @JvmField
    val priceHelper: Provider<Any?> = SwitchingProvider(this, 113)

    @JvmField
    val paymentFormatter: Provider<Any?> = SwitchingProvider(this, 114)

    @JvmField
    val dateFormatter: Provider<Any?> = SwitchingProvider(this, 115)

    @JvmField
    val permissionHelper: Provider<Any?> = SwitchingProvider(this, 117)

    /**
     * Builds the binding registered under [id]; ids from 100 upwards are kept in a second table.
     */
    class SwitchingProvider(
        @JvmField val owner: AppComponentImpl,
        @JvmField val id: Int
    ) : Provider<Any?> {
        // Integer division by 100 picks the table, then the full id picks the branch. For example,
        // 42 / 100 = 0 runs branch 42 in the first table, 105 / 100 = 1 runs branch 105 in the
        // second, and 250 / 100 = 2 throws AssertionError(250) at the outer else. Branches call
        // get() on owner fields, so building one binding recursively builds every dependency that
        // is not already cached.
        override fun get(): Any? {
            return when (id / 100) {
                0 -> {
                    when (id) {
                        // Preconditions.checkNotNullFromProvides throws NullPointerException for a
                        // null value. Here and in later branches, it stops a null from reaching a
                        // dependent constructor.
                        0 -> {
                            Brand.SIMPLYBE
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        // Built once, because the sessionProvider field wraps this id in
                        // DoubleCheck. The scope it receives is a fresh one that no other binding
                        // holds.
                        1 -> SessionProviderImpl(
                            owner.appScope.get() as CoroutineScope,
                            owner.networkContext.get() as Logger)
                        // SupervisorJob keeps one failed child coroutine from cancelling its
                        // siblings or the scope. Dispatchers.Default runs that work on the shared
                        // background pool.
                        2 -> {
                            CoroutineScope(
                                SupervisorJob() + Dispatchers.Default)
                        }
                        // Wraps the Crashlytics instance from id 4 in a RemoteLogger, which later
                        // branches use through the Logger type.
                        3 -> {
                            RemoteLogger(owner.jmConfig.get() as FirebaseCrashlytics)
                        }
                        // FirebaseCrashlytics.getInstance() works from the default FirebaseApp,
                        // which must already be initialised, or the call throws.
                        4 -> {
                            FirebaseCrashlytics.getInstance()
                        }
                        // Passes the "General" store from id 6 to DeviceIdProvider.provide. Its
                        // result must be a String, because ids 19, 56, 90 and 100 cast it to one.
                        5 -> {
                            DeviceIdProvider.provide(owner.preferenceStore.get() as PreferenceStore)
                        }
                        6 -> {
                            // The application context comes from Hilt's context module, and the
                            // result is null-checked before any store is built on it. Later
                            // branches repeat this pattern.
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            SharedPreferenceStore(context, "General")
                        }
                        7 -> {
                            FirebaseRemoteConfigService(
                                owner.remoteConfigSource.get() as FirebaseRemoteConfig,
                                owner.moshi.get() as Moshi)
                        }
                        // Asks the default FirebaseApp for its RemoteConfigComponent, then takes
                        // the instance under the "firebase" key. FirebaseApp.getInstance() throws
                        // if the default app has not been initialised.
                        8 -> {
                            FirebaseApp.getInstance()
                                .get(RemoteConfigComponent::class.java)
                                .get("firebase")
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        9 -> {
                            Moshi.Builder().build()
                        }
                        // Passes the named app from id 11 and a new factory from id 12 to
                        // AppCheckProvider.provide. Ids 56 and 101 cast its result to
                        // FirebaseAppCheck.
                        10 -> {
                            AppCheckProvider.provide(
                                owner.firebaseApp.get() as FirebaseApp,
                                owner.appCheckFactory.get() as AppCheckProviderFactory)
                        }
                        // FirebaseApp.getInstance(name) throws IllegalStateException if no app
                        // with that name has been initialised. The "appCheck" app must therefore
                        // exist before the first App Check consumer is built.
                        11 -> {
                            FirebaseApp.getInstance("appCheck")
                        }
                        12 -> {
                            PlayIntegrityAppCheckProviderFactory()
                        }
                        // Combines the event flow, build info and Firebase Analytics into the
                        // tracker, which the analyticsTracker field then caches.
                        13 -> {
                            FirebaseEventTracker(
                                owner.eventFlow.get() as MutableSharedFlow<Any>,
                                owner.configVersion.get() as BuildInfo,
                                owner.firebaseAnalytics.get() as FirebaseAnalytics)
                        }
                        // extraBufferCapacity = 1 with the default SUSPEND overflow. With one slow
                        // collector, a first value waits in the buffer, a second emit() suspends
                        // until the collector catches up, and tryEmit() returns false. With no
                        // collectors, emitted values are dropped, since there is no replay.
                        14 -> {
                            MutableSharedFlow<Any>(extraBufferCapacity = 1)
                        }
                        15 -> {
                            BuildInfo(false, "2024.11.04", 72844)
                        }
                        16 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // FirebaseAnalytics.getInstance is bound to the application context
                            // rather than to any screen. The null check guards the provides
                            // contract before the tracker uses it.
                            FirebaseAnalytics.getInstance(context)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        // Kotlin evaluates arguments left to right, so the seven dependencies are
                        // built in that order. Any that are scoped and already cached are reused
                        // instead of rebuilt.
                        17 -> {
                            VisitorManager(
                                owner.sessionState.get() as MutableStateFlow<Any?>,
                                owner.userStore.get() as com.raltevo.android.vhbuildertools.sa.VisitorStore,
                                owner.analyticsTracker.get() as EventTracker,
                                owner.sessionProvider.get() as SessionProvider,
                                owner.appScope.get() as CoroutineScope,
                                owner.netScope.get() as com.raltevo.android.vhbuildertools.qx.j,
                                owner.networkFlow.get() as MutableSharedFlow<Any>)
                        }
                        18 -> {
                            // This store comes from a get() of id 19 made only for this flow. The
                            // flow starts from its initialState(), and afterwards holds whatever
                            // is assigned to it.
                            val visitor = owner.userStore.get() as com.raltevo.android.vhbuildertools.sa.VisitorStore
                            MutableStateFlow<Any?>(visitor.initialState())
                        }
                        19 -> {
                            val settings = owner.loginServiceFactory.get() as VisitorSettings
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Builds the visitor store from the settings at 20, the application
                            // context, the String from id 5, the default sign-in settings from 21
                            // and a new flow from 22.
                            VisitorProvider.provide(
                                settings,
                                context,
                                owner.buildFlavor.get() as String,
                                owner.authConfig.get() as com.raltevo.android.vhbuildertools.pa.SignInSettings,
                                owner.networkFlow.get() as MutableSharedFlow<Any>)
                        }
                        20 -> {
                            // The brand module is the one passed into the component's constructor,
                            // and it stays fixed for the component's life.
                            val module = owner.module
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            VisitorSettingsProvider.provide(module, context)
                        }
                        21 -> {
                            com.raltevo.android.vhbuildertools.pa.SignInSettings.defaults()
                        }
                        22 -> {
                            // With DROP_OLDEST, emit() never suspends. If one value is buffered
                            // for a slow collector and a second is emitted, the first is
                            // discarded. For example, with A buffered and B emitted, A is lost and
                            // only B is delivered.
                            MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
                        }
                        // Returns the flow made by id 14 unchanged; the cast only checks the type.
                        // DoubleCheck on the netScope field keeps this first flow for later
                        // readers.
                        23 -> {
                            (owner.eventFlow.get() as MutableSharedFlow<Any>)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        // Fixed to PRODUCTION, so through this graph the QA and PREPROD branches
                        // at 63 are not taken.
                        24 -> {
                            BagPayload.PRODUCTION
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        25 -> {
                            // Arguments resolve left to right, so the tracker, session provider
                            // and logger are ready before the push manager is set up. The icon id
                            // from 27 arrives as an Int.
                            PushRegistrar(
                                owner.analyticsTracker.get() as EventTracker,
                                owner.sessionProvider.get() as SessionProvider,
                                owner.networkContext.get() as Logger,
                                owner.pushManager.get() as PushIOManager,
                                owner.pushIntValue.get() as Int,
                                owner.appScope.get() as CoroutineScope)
                        }
                        26 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Called before sharedInstance(), so the level is already set when the
                            // instance is first obtained. The scoped field keeps this call from
                            // running again.
                            PushIOManager.setLogLevel(2)
                            PushIOManager.sharedInstance(context)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        27 -> {
                            // A drawable resource id from Drawables; id 25 is its only reader and
                            // casts it to Int.
                            Drawables.ic_launcher_notification
                        }
                        28 -> {
                            // Hands the scoped ImageUrlMoshiAdapter to MoshiProvider. The
                            // resulting Moshi is the one the Retrofit providers serialise with.
                            MoshiProvider.provide(owner.imageAdapter.get() as ImageUrlMoshiAdapter)
                        }
                        29 -> {
                            ImageUrlMoshiAdapter(
                                owner.brand.get() as Brand,
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        30 -> {
                            // Takes the location JsonAdapter from 31, the client from 33, a new
                            // scope and the cached flow from 23.
                            LocationRepository(
                                owner.moshiAdapter.get() as JsonAdapter<*>,
                                owner.locationClient.get() as com.raltevo.android.vhbuildertools.me.h,
                                owner.appScope.get() as CoroutineScope,
                                owner.netScope.get() as com.raltevo.android.vhbuildertools.qx.j)
                        }
                        31 -> {
                            // Takes the Moshi from id 32, not the shared one from 28, so this
                            // adapter does not depend on the image-adapter chain at 28 and 29.
                            LocationAdapterProvider.provide(
                                owner.moshiBuilder.get() as Moshi)
                        }
                        32 -> {
                            Moshi.Builder().build()
                        }
                        33 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            com.raltevo.android.vhbuildertools.me.h(context, null, null, null)
                        }
                        34 -> {
                            AppConfig.DEFAULT
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        35 -> {
                            val module = owner.module
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Needs the brand module, the application context and the consent
                            // defaults from 36, and is built once through the consentManager
                            // field.
                            ConsentManagerProvider.provide(
                                module, context, owner.consentProvider.get() as ConsentDefaults)
                        }
                        36 -> {
                            ConsentDefaults.DEFAULT
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        37 -> {
                            // The checkout store is given its own "NativeCheckout" store from id
                            // 38, separate from the stores built at 6, 48, 50, 59 and 91.
                            NativeCheckoutStore(owner.nativeCheckoutLogger.get() as PreferenceStore)
                        }
                        38 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            SharedPreferenceStore(context, "NativeCheckout")
                        }
                        39 -> {
                            // The repository reaches the network through its API at 40, which uses
                            // the Retrofit at 41 on the base client from 42.
                            ReviewsRepository(
                                owner.reviewsApi.get() as ReviewsApi,
                                owner.networkContext.get() as Logger)
                        }
                        40 -> {
                            // Retrofit.create returns a dynamic proxy that implements the
                            // interface and turns each call into an HTTP request through this
                            // Retrofit. Ids 51, 60, 66, 70, 72, 80, 85, 87, 89, 93 and 96 follow
                            // the same pattern.
                            val retrofit = owner.retrofitInstance.get() as Retrofit
                            (retrofit.create(ReviewsApi::class.java) as ReviewsApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        41 -> {
                            RetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.okHttpClient.get() as OkHttpClient,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        42 -> {
                            OkHttpClientProvider.provide(
                                owner.callAdapterFactory.get() as OkHttpClient.Builder,
                                owner.loggingInterceptor.get() as HttpLoggingInterceptor)
                        }
                        43 -> {
                            // Each client provider (42, 53, 62, 68) starts from this one builder
                            // object. Any change a provider makes to the builder itself, rather
                            // than to a copy, is seen by the providers that run after it.
                            OkHttpBuilderProvider.provide()
                        }
                        44 -> {
                            val interceptor = HttpLoggingInterceptor()
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            // Bodies, headers, tokens and cookies reach the log only in a debuggable build.
                            interceptor.level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                            interceptor
                        }
                        45 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            val api = LocationServices.API
                            LocationServices.getFusedLocationProviderClient(context)
                        }
                        46 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Geocoder(context) uses the device's default locale for its results.
                            Geocoder(context)
                        }
                        47 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            val api = LocationServices.API
                            LocationServices.getSettingsClient(context)
                        }
                        48 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            SharedPreferenceStore(context, "GoogleConsentMode")
                        }
                        49 -> {
                            // The wishlist API at 51 builds its own Retrofit, client and
                            // interceptors for this view model, while the Logger and session
                            // provider are the shared scoped ones.
                            WishlistViewModel(
                                owner.sessionProvider.get() as SessionProvider,
                                owner.networkContext.get() as Logger,
                                owner.wishlistLogger.get() as PreferenceStore,
                                owner.wishlistApi.get() as WishlistApi,
                                owner.brand.get() as Brand,
                                owner.appScope.get() as CoroutineScope)
                        }
                        50 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            SharedPreferenceStore(context, "Wishlist")
                        }
                        51 -> {
                            val retrofit = owner.wishlistRetrofit.get() as Retrofit
                            (retrofit.create(WishlistApi::class.java) as WishlistApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        52 -> {
                            // Uses the wishlist client from 53, the fixed environment and remote
                            // config. The stock and credit-data APIs at 85 and 89 are also created
                            // from Retrofits built here.
                            WishlistRetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.wishlistClient.get() as OkHttpClient,
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        53 -> {
                            // The wishlist client is the only client given the auth-token
                            // interceptor from 57.
                            WishlistOkHttpClientProvider.provide(
                                owner.callAdapterFactory.get() as OkHttpClient.Builder,
                                owner.loggingInterceptor.get() as HttpLoggingInterceptor,
                                owner.wishlistDataSource.get() as HeaderInterceptor,
                                owner.wishlistMapper.get() as AppCheckInterceptor,
                                owner.cartSyncer.get() as AuthTokenInterceptor)
                        }
                        54 -> {
                            // Each header interceptor gets the shared user-agent provider from 55,
                            // remote config, the brand and a new BuildInfo.
                            HeaderInterceptor(
                                owner.remoteConfig.get() as RemoteConfigService,
                                owner.brand.get() as Brand,
                                owner.configVersion.get() as BuildInfo,
                                owner.wishlistPlaceholder.get() as UserAgentProvider)
                        }
                        55 -> {
                            DefaultUserAgentProvider()
                        }
                        56 -> {
                            // Reads the String from id 5 and a FirebaseAppCheck from a fresh call
                            // to id 10.
                            AppCheckInterceptor(
                                owner.brand.get() as Brand,
                                owner.buildFlavor.get() as String,
                                owner.deviceInfo.get() as FirebaseAppCheck)
                        }
                        57 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Combines the context with the scoped token manager and the scoped
                            // cookie store, so every instance of this interceptor shares token and
                            // cookie state.
                            AuthTokenInterceptor(
                                context,
                                owner.tokenManager.get() as TokenManager,
                                owner.cookieStore.get() as CookieStore)
                        }
                        58 -> {
                            // Combines the "AnonymousToken" store, the token API and the endpoint
                            // model. The model can be null, since id 63 returns null when the
                            // config is absent or unreadable.
                            TokenManagerImpl(
                                owner.anonymousTokenLogger.get() as PreferenceStore,
                                owner.tokenApi.get() as TokenApi,
                                owner.tokenEndpointModel.get() as TokenEndpointConfig.TokenEndpointModel?)
                        }
                        59 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            SharedPreferenceStore(context, "AnonymousToken")
                        }
                        60 -> {
                            val retrofit = owner.tokenRetrofit.get() as Retrofit
                            (retrofit.create(TokenApi::class.java) as TokenApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        61 -> {
                            // Built on the token client from 62 rather than the wishlist client,
                            // together with the shared Moshi, the environment and remote config.
                            TokenRetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.trackingOkHttpClient.get() as OkHttpClient,
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        62 -> {
                            // This client has no auth-token interceptor. Adding id 57 here would
                            // make building id 58 need 60, 61, 62 and then 57, which itself needs
                            // 58, so the build would recurse without finishing.
                            TokenOkHttpClientProvider.provide(
                                owner.callAdapterFactory.get() as OkHttpClient.Builder,
                                owner.loggingInterceptor.get() as HttpLoggingInterceptor,
                                owner.wishlistDataSource.get() as HeaderInterceptor)
                        }
                        63 -> {
                            // Looks up "tokenEndpointConfig" in remote config and picks the entry
                            // for the current environment. With PRODUCTION and endpoints present,
                            // model becomes endpoints.production. If endpoints are null it stays
                            // null, and any throw from the cast or getConfig is caught, also
                            // leaving null.
                            val environment = owner.environment.get() as BagPayload
                            val remoteConfigService = owner.remoteConfig.get() as RemoteConfigService
                            var model: TokenEndpointConfig.TokenEndpointModel? = null
                            try {
                                // The cast assumes remote config is the Firebase service from id
                                // 7; a ClassCastException here lands in the catch below.
                                val config = (remoteConfigService as FirebaseRemoteConfigService)
                                    .getConfig(TokenEndpointConfig::class.java, "tokenEndpointConfig") as TokenEndpointConfig?
                                val endpoints = config?.endpoints
                                if (endpoints != null) {
                                    // A BagPayload outside the three listed reaches else and
                                    // throws NoWhenBranchMatchedException, which the catch also
                                    // turns into a null model.
                                    model = when (environment) {
                                        BagPayload.QA -> endpoints.qa
                                        BagPayload.PREPROD -> endpoints.preprod
                                        BagPayload.PRODUCTION -> endpoints.production
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } catch (e: Exception) {
                                // A missing or unreadable config leaves the model null.
                            }
                            // Returned as nullable. Id 58 casts it with a nullable type, so a null
                            // passes that cast.
                            model
                        }
                        64 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Besides the context, the cookie store reads remote config; the
                            // scoped field caches one instance.
                            CookieStoreImpl(context, owner.remoteConfig.get() as RemoteConfigService)
                        }
                        65 -> {
                            // bazaarvoiceApi supplies the ProductApi from 66 and questionsApi the
                            // QuestionsApi from 72, both on the Retrofit at 67. Ratings come from
                            // the separate Retrofit at 71.
                            ProductRepository(
                                owner.brand.get() as Brand,
                                owner.configVersion.get() as BuildInfo,
                                owner.networkContext.get() as Logger,
                                owner.environment.get() as BagPayload,
                                owner.bazaarvoiceApi.get() as ProductApi,
                                owner.ratingsApi.get() as RatingsApi,
                                owner.sessionProvider.get() as SessionProvider,
                                owner.questionsApi.get() as QuestionsApi,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        66 -> {
                            val retrofit = owner.bazaarvoiceRetrofit.get() as Retrofit
                            (retrofit.create(ProductApi::class.java) as ProductApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        67 -> {
                            // Built on the product client from 68, with the shared Moshi, the
                            // environment and remote config.
                            ProductRetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.reviewsClient.get() as OkHttpClient,
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        68 -> {
                            // The header and app-check interceptors come from unscoped ids, so
                            // this client gets its own instances, while the tracking interceptor
                            // from 69 is the shared scoped one.
                            ProductOkHttpClientProvider.provide(
                                owner.callAdapterFactory.get() as OkHttpClient.Builder,
                                owner.loggingInterceptor.get() as HttpLoggingInterceptor,
                                owner.wishlistDataSource.get() as HeaderInterceptor,
                                owner.wishlistMapper.get() as AppCheckInterceptor,
                                owner.analyticsBridge.get() as TrackingInterceptor)
                        }
                        69 -> {
                            // Wraps the scoped event tracker from 13.
                            TrackingInterceptor(owner.analyticsTracker.get() as EventTracker)
                        }
                        70 -> {
                            val retrofit = owner.ratingsRetrofit.get() as Retrofit
                            (retrofit.create(RatingsApi::class.java) as RatingsApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        71 -> {
                            // The base URL is fixed in this call rather than read from remote
                            // config, and the client is the base one from 42.
                            BaseUrlRetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.okHttpClient.get() as OkHttpClient,
                                "https://api.bazaarvoice.com/")
                        }
                        72 -> {
                            // Uses the Retrofit at 67, the same one as ProductApi at 66, not the
                            // ratings Retrofit at 71.
                            val retrofit = owner.bazaarvoiceRetrofit.get() as Retrofit
                            (retrofit.create(QuestionsApi::class.java) as QuestionsApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        73 -> {
                            NavigationHelper.holder.getInstance()
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        74 -> {
                            AnalyticsTracker.holder.getInstance()
                        }
                        75 -> {
                            OngoingBagSync.holder.getInstance()
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        76 -> {
                            // Takes a new scope from id 2 and the scoped TrueFit from 77.
                            TrueFitRecommender(
                                owner.sessionProvider.get() as SessionProvider,
                                owner.trueFit.get() as TrueFit,
                                owner.appScope.get() as CoroutineScope)
                        }
                        77 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            TrueFitProvider.provide(context)
                        }
                        78 -> {
                            ImageCacheManager.holder.getInstance()
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        79 -> {
                            // The repository works over the basket API from 80, which uses the
                            // Retrofit at 81 and the client at 82.
                            BasketRepository(
                                owner.brand.get() as Brand,
                                owner.networkContext.get() as Logger,
                                owner.bagApi.get() as BasketApi)
                        }
                        80 -> {
                            val retrofit = owner.bagRetrofit.get() as Retrofit
                            (retrofit.create(BasketApi::class.java) as BasketApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        81 -> {
                            BasketRetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.bagClient.get() as OkHttpClient,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        82 -> {
                            // Starts from the already built base client at 42 and adds the cache
                            // interceptor from 83.
                            BasketOkHttpClientProvider.provide(
                                owner.okHttpClient.get() as OkHttpClient,
                                owner.bagCache.get() as CacheInterceptor)
                        }
                        83 -> {
                            // The cache interceptor reads remote config, and one scoped instance
                            // serves the basket client.
                            CacheInterceptor(owner.remoteConfig.get() as RemoteConfigService)
                        }
                        84 -> {
                            StockRepository(
                                owner.networkContext.get() as Logger,
                                owner.stockApi.get() as StockApi)
                        }
                        85 -> {
                            // Since id 52 is unscoped, this builds a separate Retrofit and client
                            // for the stock API alone, with new header, app-check and auth-token
                            // interceptors.
                            val retrofit = owner.wishlistRetrofit.get() as Retrofit
                            (retrofit.create(StockApi::class.java) as StockApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        86 -> {
                            // The two credit APIs come from different Retrofits: CreditApi from id
                            // 88 via 87, and CreditDataApi from a wishlist Retrofit via 89.
                            CreditRepository(
                                owner.networkContext.get() as Logger,
                                owner.creditApi.get() as CreditApi,
                                owner.creditDataApi.get() as CreditDataApi,
                                owner.sessionProvider.get() as SessionProvider,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        87 -> {
                            val retrofit = owner.placeholderRetrofit.get() as Retrofit
                            (retrofit.create(CreditApi::class.java) as CreditApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        88 -> {
                            val builder = Retrofit.Builder()
                            builder.baseUrl("https://example.com")
                            builder.build()
                        }
                        89 -> {
                            // Creates another wishlist Retrofit through 52, separate from the one
                            // made for 85.
                            val retrofit = owner.wishlistRetrofit.get() as Retrofit
                            (retrofit.create(CreditDataApi::class.java) as CreditDataApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        90 -> {
                            // Each get() builds a new repository with a new "Debug" store, a new
                            // scope and the String from id 5, plus the cached flow from 23.
                            DebugSettingsRepository(
                                owner.buildFlavor.get() as String,
                                owner.debugLogger.get() as PreferenceStore,
                                owner.netScope.get() as com.raltevo.android.vhbuildertools.qx.j,
                                owner.appScope.get() as CoroutineScope)
                        }
                        91 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            SharedPreferenceStore(context, "Debug")
                        }
                        92 -> {
                            // Scoped: the first get() builds the Retrofit at 94 and the API at 93,
                            // which are then held only through this repository.
                            ActRepository(
                                owner.actApi.get() as ActApi,
                                owner.brand.get() as Brand,
                                owner.networkContext.get() as Logger,
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        93 -> {
                            val retrofit = owner.actRetrofit.get() as Retrofit
                            (retrofit.create(ActApi::class.java) as ActApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        94 -> {
                            // Uses the shared base client from 42, the brand, the fixed
                            // environment and remote config.
                            ActRetrofitProvider.provide(
                                owner.moshiHolder.get() as Moshi,
                                owner.okHttpClient.get() as OkHttpClient,
                                owner.brand.get() as Brand,
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        95 -> {
                            ProductDetailsRepository(
                                owner.networkContext.get() as Logger,
                                owner.productApi.get() as ProductDetailsApi,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        96 -> {
                            val retrofit = owner.bazaarvoiceRetrofit.get() as Retrofit
                            (retrofit.create(ProductDetailsApi::class.java) as ProductDetailsApi)
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        97 -> {
                            Drawables.ic_main_logo
                        }
                        98 -> {
                            // apolloInterceptor is unscoped, so the two get() calls here build two
                            // separate ApolloClients. The repository holds one, and
                            // GraphqlStoreProvider.provide receives the other.
                            ContentRepository(
                                owner.apolloInterceptor.get() as ApolloClient,
                                GraphqlStoreProvider.provide(owner.apolloInterceptor.get() as ApolloClient),
                                owner.networkContext.get() as Logger)
                        }
                        99 -> {
                            // Gathers the fixed environment, remote config, five interceptors (100
                            // to 103 and 105), the cache factories from 107 and 108 and the
                            // settings from 109, all built anew for each client.
                            GraphqlClientProvider.provide(
                                owner.environment.get() as BagPayload,
                                owner.remoteConfig.get() as RemoteConfigService,
                                owner.stringProvider.get() as DeviceIdInterceptor,
                                owner.deviceInfoProvider.get() as AppCheckTokenInterceptor,
                                owner.appInfoProvider.get() as BrandInterceptor,
                                owner.accountFlow.get() as ResponseEventInterceptor,
                                owner.notificationsRepository.get() as RequestEventInterceptor,
                                owner.cacheConfig.get() as MemoryCacheFactory,
                                owner.imageLoaderProvider.get() as SqlNormalizedCacheFactory,
                                owner.appInfo.get() as GraphqlSettings)
                        }
                        else -> throw AssertionError(id)
                    }
                }
                // The second table, reached when id / 100 is 1, which for non-negative ids means
                // 100 to 199.
                1 -> {
                    when (id) {
                        100 -> {
                            DeviceIdInterceptor(owner.buildFlavor.get() as String)
                        }
                        101 -> {
                            // Gets a FirebaseAppCheck from a fresh call to id 10.
                            AppCheckTokenInterceptor(owner.deviceInfo.get() as FirebaseAppCheck)
                        }
                        102 -> {
                            BrandInterceptor(
                                owner.brand.get() as Brand,
                                owner.configVersion.get() as BuildInfo,
                                owner.remoteConfig.get() as RemoteConfigService)
                        }
                        103 -> {
                            ResponseEventInterceptor(
                                owner.networkContext.get() as Logger,
                                owner.sharedFlow.get() as com.raltevo.android.vhbuildertools.qx.j)
                        }
                        104 -> {
                            // With no arguments, the flow has no replay and no buffer. emit()
                            // suspends until all current collectors receive the value, and with no
                            // collectors the value is discarded. A new flow is made for each
                            // interceptor.
                            MutableSharedFlow<Any>()
                        }
                        105 -> {
                            RequestEventInterceptor(
                                owner.networkContext.get() as Logger,
                                owner.notificationsFlow.get() as com.raltevo.android.vhbuildertools.qx.j)
                        }
                        106 -> {
                            MutableSharedFlow<Any>()
                        }
                        107 -> {
                            // Apollo's MemoryCacheFactory takes its size limit in bytes. 10485760
                            // is 10 × 1024 × 1024, so each client's in-memory cache is capped at
                            // 10 MiB.
                            MemoryCacheFactory(10485760)
                        }
                        108 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            // Builds a JDBC SQLite URL from the absolute path of "apollo.db" in
                            // the app's database directory. Every factory built here points at
                            // that same file.
                            SqlNormalizedCacheFactory("jdbc:sqlite:" + context.getDatabasePath("apollo.db").absolutePath)
                        }
                        109 -> {
                            GraphqlSettings()
                        }
                        110 -> {
                            AppsFlyerLib.getInstance()
                                .also { Preconditions.checkNotNullFromProvides(it) }
                        }
                        111 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder)
                            Preconditions.checkNotNullFromProvides(context)
                            NotificationManagerCompat.from(context)
                        }
                        112 -> {
                            NbStartupActivity::class.java
                        }
                        113 -> com.raltevo.android.vhbuildertools.pricing.PriceHelper()
                        114 -> com.raltevo.android.vhbuildertools.payment.PaymentFormatter()
                        115 -> com.raltevo.android.vhbuildertools.dates.DateFormatter()
                        117 -> com.raltevo.android.vhbuildertools.helpers.PermissionHelper()
                        else -> throw AssertionError(id)
                    }
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
