package uk.co.ralvavio.nbrownapp.screens.loginScreen;

import com.raltevo.android.vhbuildertools.hy.TokenResponseListener;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.openid.appauth.TokenResponse;

/**
 * Resumes a suspended caller with the token response.
 */
public final class AuthorizationCallback implements TokenResponseListener {
    public final net.openid.appauth.AuthorizationService authorizationService;
    public final Continuation<? super TokenResponse> continuation;

    public AuthorizationCallback(net.openid.appauth.AuthorizationService authorizationService, Continuation<? super TokenResponse> continuation) {
        this.authorizationService = authorizationService;
        this.continuation = continuation;
    }

    /**
     * Disposes of the service before the caller resumes. Must fire at most once, since a
     * continuation can only be resumed once.
     */
    @Override // com.raltevo.android.vhbuildertools.hy.TokenResponseListener
    public final void onTokenResponse(TokenResponse response) {
        authorizationService.dispose();
        // Always resumes as success; this path never passes an exception.
        continuation.resumeWith(response);
    }

}
