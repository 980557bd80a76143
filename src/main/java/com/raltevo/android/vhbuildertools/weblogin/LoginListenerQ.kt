package com.raltevo.android.vhbuildertools.weblogin

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/** After a silent sign-in: the web session exchange, or the page without one. */
class LoginListenerQ(private val activity: UrlWebViewActivity) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        if (signedIn) UrlWebViewActivity.handleLoginResult(activity) else activity.finishSignIn()
    }
}
