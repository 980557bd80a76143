/*
 * Sets the User-Agent, brand and version headers on every OkHttp request.
 */
package com.raltevo.android.vhbuildertools.headers

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.brand.BuildInfo
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.useragent.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

/** Names the app on each request: its user agent, brand and version. */
class HeaderInterceptor(
    private val remoteConfigService: RemoteConfigService,
    private val brand: Brand,
    private val buildInfo: BuildInfo,
    private val userAgentProvider: UserAgentProvider
) : Interceptor {
    /**
     * header() replaces any existing value of the same name. The user agent is fetched again for
     * every request.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder()
        .header("User-Agent", userAgentProvider.getUserAgent())
        .header(BRAND_HEADER, brand.name)
        .header(VERSION_HEADER, buildInfo.versionName)
        .build())

    companion object {
        // BrandInterceptor also uses these names for GraphQL requests.
        const val BRAND_HEADER = "X-Brand"
        const val VERSION_HEADER = "X-App-Version"
    }
}
