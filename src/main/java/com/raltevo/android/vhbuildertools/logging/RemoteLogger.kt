package com.raltevo.android.vhbuildertools.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A Logger that reports to Crashlytics.
 */
class RemoteLogger(private val crashlytics: FirebaseCrashlytics) : Logger
