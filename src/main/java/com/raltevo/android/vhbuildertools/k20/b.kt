/*
 * Holds one composable's arguments so the runtime can call it again. Case 3 redraws
 * SizeGuideScreen, and any other case redraws a map click listener node. The suppression lets the
 * file call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.k20

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.d20.a
import com.raltevo.android.vhbuildertools.k60.y
import com.raltevo.android.vhbuildertools.l60.j
import com.raltevo.android.vhbuildertools.uiutil.MapClickListenerNode
import com.raltevo.android.vhbuildertools.uiutil.SizeGuideScreen
import kotlin.jvm.internal.MutablePropertyReference0Impl

/** Restarts SizeGuideScreen (case 3) or a map click listener node (case 7) with its arguments. */
class b(private val first: Any?, private val changed: Int, private val case: Int, private val second: Any?) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. Setting bit 1 of changed forces a redraw rather than a skip,
     * and updateChangedFlags adjusts the stored flags for the new call.
     */
    override fun invoke(composer: Composer, force: Int) = when (case) {
        3 -> SizeGuideScreen(first as y?, second as j, composer, updateChangedFlags(changed or 1))
        else -> MapClickListenerNode(first as MutablePropertyReference0Impl, second as a, composer, updateChangedFlags(changed or 1))
    }
}
