/*
 * Holds the restart lambdas the Compose runtime calls to recompose two composables. Each keeps the
 * changed flags from its first composition and ORs in 1 before passing them through
 * updateChangedFlags. The file-level suppression lets this code reach updateChangedFlags, which
 * the runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.a20

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.uiutil.ConfirmationDialog
import com.raltevo.android.vhbuildertools.uiutil.MapClickListeners

/** Restarts MapClickListeners with its flags. */
class x(private val changed: Int, private val case: Int) : (Composer, Int) -> Unit {
    /**
     * ORing in 1 marks the call as forced, so the body runs again instead of being skipped.
     */
    override fun invoke(composer: Composer, force: Int) = MapClickListeners(composer, updateChangedFlags(changed or 1))
}

/** Restarts ConfirmationDialog with the arguments it was composed with. */
class j0(
    private val title: String,
    private val content: String,
    private val confirmBtnText: String,
    private val onConfirmation: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changed: Int,
    private val case: Int,
) : (Composer, Int) -> Unit {
    /**
     * Recomposes with the five arguments captured when the scope was set, not with newer values
     * from the caller.
     */
    override fun invoke(composer: Composer, force: Int) =
        ConfirmationDialog(title, content, confirmBtnText, onConfirmation, onDismissRequest, composer, updateChangedFlags(changed or 1))
}
