/*
 * Draws a confirm dialog with Material's AlertDialog. The dialog keeps no shown-or-hidden state of
 * its own, so the caller decides whether it appears and must stop calling d.c once either callback
 * runs.
 */
package com.raltevo.android.vhbuildertools.da0

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed

/** A dialog asking [message]: OK confirms, Cancel or dismissing it cancels. */
object d {
    @JvmStatic
    fun c(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1224400529)
        composed(composer) {
            // Cancel and a dismiss request both call onDismiss, so the caller cannot tell them
            // apart.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onConfirm) { Text("OK") } },
                dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
                text = { Text(message) },
            )
        }
        composer.endRestart(t(message, onConfirm, onDismiss, changed, 7))
    }
}
