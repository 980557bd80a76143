package uk.co.ralvavio.nbrownapp.screens.loginScreen;

import com.raltevo.android.vhbuildertools.hy.j;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.openid.appauth.h;

/**
 * Resumes a suspended caller with the authorization response h.
 */
public final class AuthorizationCallback implements j {
    public final net.openid.appauth.c authorizationService;
    public final Continuation<? super h> continuation;

    public AuthorizationCallback(net.openid.appauth.c authorizationService, Continuation<? super h> continuation) {
        this.authorizationService = authorizationService;
        this.continuation = continuation;
    }

    /**
     * Calls a() on the service before the caller resumes. Must fire at most once, since a
     * continuation can only be resumed once.
     */
    @Override // com.raltevo.android.vhbuildertools.hy.j
    public final void b(h response) {
        authorizationService.a();
        // Always resumes as success; this path never passes an exception.
        continuation.resumeWith(Result.constructor_impl(response));
    }

}
