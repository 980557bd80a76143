/*
 * Connects a stream of bag messages to BagMessageEffect for as long as this composable stays in
 * composition. Messages are handled one at a time, in arrival order. Collection stops whenever the
 * lifecycle falls below STARTED and starts again when it returns, so no snackbar is shown while
 * the screen is in the background.
 */
package com.raltevo.android.vhbuildertools.gb0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material.ScaffoldState
import com.raltevo.android.vhbuildertools.qx.ScaffoldScope
import com.raltevo.android.vhbuildertools.sh.currentResources
import kotlinx.coroutines.CoroutineScope

@Composable
fun ScaffoldScope.ShowBagSnackbar(
    scaffoldState: ScaffoldState,
    navigate: () -> Unit
) {
    val resources = currentResources()
    // Keyed on scaffold, resources and navigate, so the handler is rebuilt only when one of them
    // changes, not on every recomposition.
    val onMessage: suspend (BagMessage) -> Unit = remember(scaffoldState, resources, navigate) {
        { bagMessage -> BagMessageEffect(scaffoldState, resources, navigate, bagMessage) }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    // Collects the messages only while the lifecycle is at least in minActiveState.
    val collectMessages: suspend CoroutineScope.() -> Unit =
        remember(lifecycleOwner, this, minActiveState, onMessage) {
            {
                lifecycleOwner.repeatOnLifecycle(minActiveState) {
                    // collect waits for each onMessage call, and showSnackbar suspends until
                    // dismissal, so a queued message waits for the previous snackbar to close.
                    messages.collect { onMessage(it) }
                }
            }
        }
    // Keyed only on Unit, the effect launches collectMessages once on entering composition and
    // cancels it on leaving.
    LaunchedEffect(Unit, collectMessages)
}
