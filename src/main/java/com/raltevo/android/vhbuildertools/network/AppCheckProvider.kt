/*
 * Gets the App Check instance of a Firebase app and installs the given provider factory on it
 * before returning it.
 */
package com.raltevo.android.vhbuildertools.network

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.FirebaseAppCheck

object AppCheckProvider {
    /**
     * Install the factory before anything asks for App Check tokens, since those requests go
     * through the installed factory.
     */
    fun provide(app: FirebaseApp, factory: AppCheckProviderFactory): FirebaseAppCheck =
        FirebaseAppCheck.getInstance(app).also { it.installAppCheckProviderFactory(factory) }
}
