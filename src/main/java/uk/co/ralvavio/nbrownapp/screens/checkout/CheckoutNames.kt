package uk.co.ralvavio.nbrownapp.screens.checkout

import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.lambdas2.NavigationHelper
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

// BaseActivity's members under the names the checkout screen reads them by.
val BaseActivity.navHostFragment: NavHostFragment get() = currentNavHost

val BaseActivityForFragment.featureFlags: FeatureFlags get() = FeatureFlags.create()

fun BaseActivity.initNavHost(navHostId: Int, listener: (Any?) -> Any?) = initNavHost(navHostId) { listener(it) }

// NavigationHelper's goHome with its default-argument mask, as a static call names it.
fun NavigationHelper.Companion.goHome(navigator: NavigationHelper, resetStack: Boolean, mask: Int) = navigator.goHome(resetStack)

fun ErrorType.getText(): String = message
