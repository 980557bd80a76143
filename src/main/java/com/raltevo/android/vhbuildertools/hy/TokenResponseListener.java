package com.raltevo.android.vhbuildertools.hy;

import net.openid.appauth.TokenResponse;

/**
 * Receives the answer to a token request: the tokens, or null when the request was refused.
 */
public interface TokenResponseListener {
    void onTokenResponse(TokenResponse response);
}
