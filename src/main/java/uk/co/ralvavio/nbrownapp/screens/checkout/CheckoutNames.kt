/*
 * Each alias forwards straight to the member it renames and keeps no state of its own.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout

import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

// BaseActivity's members under the names the checkout screen reads them by.
val BaseActivity.navHostFragment: NavHostFragment get() = currentNavHost

/**
 * FeatureFlags.create() runs on every read, so no instance is kept between reads.
 */
val BaseActivityForFragment.featureFlags: FeatureFlags get() = FeatureFlags.create()

/**
 * Forwards to BaseActivity's initNavHost with the same id, calling listener with each value that
 * host passes.
 */
fun BaseActivity.initNavHost(navHostId: Int, listener: (Any?) -> Any?) = initNavHost(navHostId) { listener(it) }

fun ErrorType.getText(): String = message
