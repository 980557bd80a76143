/*
 * Two function objects used in RoundActionButton's composition: u0 calls RoundActionButton again
 * with the arguments it stored, and w0 draws the button's face. The file-level suppression lets
 * this code call Compose runtime members that are not public, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.productview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.uiutil.RoundActionButton

/** Restarts RoundActionButton with the arguments it was composed with. */
class u0(private val active: Boolean, private val onClick: () -> Unit, private val modifier: Modifier, private val changed: Int, private val case: Int) :
    (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into the stored flags sets the lowest changed bit, which Compose reads as a forced
     * recomposition of the restarted call.
     */
    override fun invoke(composer: Composer, force: Int) = RoundActionButton(updateChangedFlags(changed or 1), modifier, composer, onClick, active)
}

/** The round button's face: a filled heart when active, an outline otherwise; a tap runs onClick. */
class w0(private val onClick: () -> Unit, private val active: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) {
        // The clickable box fills the whole button, so a tap anywhere on the face counts, and the
        // glyph stays centred.
        Box(Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Text(if (active) "♥" else "♡")
        }
    }
}
