/*
 * Turns one BagMessage into a long snackbar on the scaffold's host and suspends until it is
 * dismissed or its action is tapped. Only a moved item can lead on to navigation.
 */
package com.raltevo.android.vhbuildertools.gb0

import android.content.res.Resources
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import uk.co.ralvavio.nbrownapp.R

internal suspend fun BagMessageEffect(
    scaffoldState: ScaffoldState,
    resources: Resources,
    navigate: () -> Unit,
    message: BagMessage
) {
    val snackbarHostState = scaffoldState.snackbarHostState

    when (message) {
        is BagMessage.BagLimitReached -> {
            // In each branch the first string becomes the snackbar message and the second its
            // action label. Here the count is passed as a format argument, so the resource must
            // hold a matching placeholder.
            val actionLabel = resources.getString(R.string.error_bag_limit_reached, message.itemCount)
            val label = resources.getString(R.string.edit_bag)
            snackbarHostState.showSnackbar(actionLabel, label, duration = SnackbarDuration.Long)
        }

        is BagMessage.BagError -> {
            // Errors show their text as given, with no action button and so no result to check.
            snackbarHostState.showSnackbar(message.message, duration = SnackbarDuration.Long)
        }

        is BagMessage.BagItemMoved -> {
            val actionLabel = resources.getString(R.string.moved_to_bag)
            val label = resources.getString(R.string.view)
            val snackbarResult = snackbarHostState.showSnackbar(actionLabel, label, duration = SnackbarDuration.Long)

            // A timeout or swipe yields Dismissed, so navigate runs only when the View action is
            // tapped.
            if (snackbarResult == SnackbarResult.ActionPerformed) {
                navigate()
            }
        }
    }
}
