package com.raltevo.android.vhbuildertools.caching

import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import okhttp3.Interceptor
import okhttp3.Response

/** Applies remote config's cache rule (a Cache-Control value) to the bag's answers; without one they aren't cached. */
class CacheInterceptor(private val remoteConfigService: RemoteConfigService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request()).newBuilder()
        .header("Cache-Control", remoteConfigService.getString(CACHE_CONTROL).ifBlank { "no-store" })
        .build()

    companion object {
        const val CACHE_CONTROL = "basketCacheControl"
    }
}
