/*
 * Runs wishlist collection only while the activity is started, restarting it each time the
 * activity starts again.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Repeats [collectWishlist] while the lifecycle is at least [Lifecycle.State.STARTED].
 */
internal suspend fun MainActivity.collectLifecycle(scope: CoroutineScope) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Passes the block's own scope, which is cancelled whenever the lifecycle drops below
        // STARTED.
        collectWishlist(this)
    }
}
