package com.raltevo.android.vhbuildertools.cookies

import android.content.Context
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

class CookieStoreImpl(private val context: Context, private val remoteConfigService: RemoteConfigService) : CookieStore
