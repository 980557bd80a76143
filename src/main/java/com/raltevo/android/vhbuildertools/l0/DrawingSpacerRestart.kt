/*
 * Holds one DrawingSpacer call's modifier, draw callback and change flags so Compose can replay
 * that call on its own; the suppression lets it reach Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.uiutil.DrawingSpacer

/** Restarts DrawingSpacer with the arguments it was composed with. */
class DrawingSpacerRestart(private val modifier: Modifier, private val onDraw: Function1<Any?, Unit>, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored, and the lowest bit of the stored flags is set before
     * updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, force: Int) = DrawingSpacer(modifier, onDraw, composer, updateChangedFlags(changed or 1))
}
