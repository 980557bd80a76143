/*
 * Builds three nav-host screen bodies that share one NavState. Each shows its entry's route as
 * text, and a click navigates the shared controller to the next screen's route; the third screen's
 * click does nothing.
 */
package com.raltevo.android.vhbuildertools.navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.raltevo.android.vhbuildertools.destinations.SecondDestination
import com.raltevo.android.vhbuildertools.destinations.ThirdDestination

/** A three-screen nav host's controller: each screen shows its route and goes on to the next. */
class NavState(val navController: NavHostController)

/**
 * A null route shows as empty text, and a null next leaves the click without effect.
 */
private fun screen(navState: NavState, next: String?): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    Text(entry.destination.route.orEmpty(), Modifier.clickable { next?.let { navState.navController.navigate(it) } })
}

fun Screen1Content(navState: NavState) = screen(navState, SecondDestination)
fun Screen2Content(navState: NavState) = screen(navState, ThirdDestination)
fun Screen3Content(navState: NavState) = screen(navState, null)
