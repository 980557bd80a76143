/*
 * Class a stores every argument of one ModalSheetLayout call, including the colours packed as Long
 * values and the defaults mask, so Compose can replay that call on its own when it must recompose;
 * suppressing the visibility checks lets it call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.l1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.raltevo.android.vhbuildertools.uiutil.ModalSheetLayout


/** Restarts ModalSheetLayout with the arguments it was composed with. */
class a(
    private val sheetState: com.google.accompanist.navigation.material.BottomSheetNavigator,
    private val modifier: Modifier?,
    private val shape: Shape?,
    private val elevation: Float,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val scrimColor: Long,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Defaults pass through unchanged; only changed gets its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) = ModalSheetLayout(
        sheetState, modifier, shape, elevation, backgroundColor, contentColor, scrimColor, content, composer,
        updateChangedFlags(changed or 1), defaults
    )
}
