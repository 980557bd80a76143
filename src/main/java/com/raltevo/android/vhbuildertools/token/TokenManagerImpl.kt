package com.raltevo.android.vhbuildertools.token

import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import uk.co.ralvavio.nbrownapp.core.network.objects.TokenEndpointConfig

class TokenManagerImpl(
    private val store: PreferenceStore,
    private val tokenApi: TokenApi,
    private val endpoint: TokenEndpointConfig.TokenEndpointModel?
) : TokenManager
