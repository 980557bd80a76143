/*
 * Wraps a PreferenceStore held in a private property.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.preferences.PreferenceStore

class NativeCheckoutStore(private val store: PreferenceStore)
