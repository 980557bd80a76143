@file:JvmName("NavigationUtils")

package com.raltevo.android.vhbuildertools.lambdas2

import android.net.Uri
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

fun BaseActivity.addNavigationListener(
    toolbar: Toolbar?,
    onNavigationAction: ((String?) -> Unit)
) {
    // ** Add a destination change listener to the NavController **
    val listener = DestinationChangeListener(this, onNavigationAction)
    navController.addOnDestinationChangedListener(listener)

    // ** Setup a coroutine for all navigation events **
    lifecycleScope.launch(Dispatchers.Default) {
        // Collection runs on Dispatchers.Default and ends when the activity is destroyed;
        // NavigationCollector switches to Main for view updates.
        NavigationListenerCoroutine(
            activity = this@addNavigationListener,
            toolbar = toolbar
        )
    }
}

/**
 * For example, a base route "pdp" with arg name "item" gives "pdp/{item}".
 */
fun AppRoute.toRoute(): String = "${baseRoute()}/{${argName()}}"

fun AppRoute.toRouteWithArgument(item: Any): String {
    val baseRoute = baseRoute()
    // Item is sent as URI-encoded JSON; an empty argument is used if encoding fails
    val encoded: String = try {
        // Uri.encode turns the pre-escaped "%25" into "%2525", so one decoding step leaves "%25"
        // in place of a literal "%".
        Uri.encode(Gson().toJson(item).replace("%", "%25"))
    } catch (e: Exception) {
        ""
    }
    return "$baseRoute/$encoded"
}
