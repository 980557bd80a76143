/*
 * Adapts untyped lambdas, raw Long colors and a Float elevation into one call of Material's
 * ModalBottomSheetLayout inside a composed block. Null arguments are filled with Material
 * defaults.
 */
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed

// Material's ModalBottomSheetLayout under the compiled name the app's sheet layout calls.
object g {
    /**
     * Both lambdas arrive as Any and are cast to their composable types, so an argument of any
     * other type throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(
        sheetContent: Any,
        modifier: Modifier?,
        sheetState: ModalBottomSheetState,
        sheetGesturesEnabled: Boolean,
        sheetShape: Shape?,
        sheetElevation: Float,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer) {
        // A null modifier becomes the empty Modifier and a null shape becomes the theme's large
        // shape. Gestures stay enabled when bit 8 of defaults is set, even if the flag is false.
        // Each Long is reinterpreted as an unsigned packed Color value.
        ModalBottomSheetLayout(
            sheetContent = sheetContent as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            sheetGesturesEnabled = sheetGesturesEnabled || (defaults and 8) != 0,
            sheetShape = sheetShape ?: MaterialTheme.shapes.large,
            sheetElevation = sheetElevation.dp,
            sheetBackgroundColor = Color(sheetBackgroundColor.toULong()),
            sheetContentColor = Color(sheetContentColor.toULong()),
            scrimColor = Color(scrimColor.toULong()),
            content = content as @androidx.compose.runtime.Composable () -> Unit,
        )
    }
}

// The stability bits of the sheet state in the changed flags.
object h {
    /**
     * Zero, so no bit is set.
     */
    const val d = 0
}
