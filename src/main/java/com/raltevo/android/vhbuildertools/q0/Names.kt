/*
 * Exposes Compose foundation's Row building blocks under short names. c holds the Start and Center
 * horizontal arrangements, s2.a builds a row measure policy inside the given composer, and w2.a is
 * the row scope instance. The suppression allows the non-public RowScopeInstance and
 * rowMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.q0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.raltevo.android.vhbuildertools.o1.composed

// Compose foundation's Row pieces (arrangements, measure policy, scope) under their compiled names.
object c {
    /**
     * Start places children at the leading edge, which is the right side in right-to-left layouts.
     */
    val b: Arrangement.Horizontal = Arrangement.Start
    val f: Arrangement.Horizontal = Arrangement.Center
}

object s2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        composed(composer) { rowMeasurePolicy(arrangement, alignment) }
}

object w2 {
    val a: androidx.compose.foundation.layout.RowScope = RowScopeInstance
}
