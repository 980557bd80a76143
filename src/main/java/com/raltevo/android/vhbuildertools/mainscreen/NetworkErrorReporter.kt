package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.errors.ErrorType
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Stops the loading indicator and, when offline, reports a network error using [showErrorSnackbar].
 */
internal suspend fun MainActivity.reportNetworkError() {
    // Loading is cleared even when connected, so the indicator never stays on after this call.
    factory.isLoading.value = false
    if (!connectivityState.isConnected) {
        val message = ErrorType.NETWORK_ERROR.message
        showErrorSnackbar(message, RetryAction(this, 3))
    }
}
