package com.raltevo.android.vhbuildertools.caching

import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(private val remoteConfigService: RemoteConfigService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
