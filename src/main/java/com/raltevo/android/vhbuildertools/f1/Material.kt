/*
 * Adapts plain-valued calls to Material 2 composables. Colors arrive packed into Longs, sizes as
 * raw dp Floats and slots as untyped lambdas. Each method rebuilds the Compose types and calls the
 * real composable inside composed(composer). The default bit for an argument is its parameter
 * position, counted from 0: Text's color is bit 2, softWrap 12, maxLines 13 and minLines 14. Where
 * a method passes a default itself, it uses the same value Material would.
 */
package com.raltevo.android.vhbuildertools.f1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed

// Material (2) composables under the compiled names the app's helpers call, with the composer,
// changed flags and default mask passed by hand: a set default bit takes Material's default.

private fun isDefault(defaults: Int, bit: Int) = (defaults and (1 shl bit)) != 0

/**
 * Rebuilds a Compose Color from its packed 64-bit value, which callers carry as a Long.
 */
private fun packedColor(value: Long) = Color(value.toULong())

/**
 * A null slot stays null. Methods that need content add !!, so a null content argument throws
 * NullPointerException there.
 */
@Suppress("UNCHECKED_CAST")
private fun composableOf(lambda: Any?) = lambda as (@Composable () -> Unit)?

object d2 {
    // Unpacks the background, asks Material for the matching content color under the current
    // theme, and returns that color packed into a Long again.
    fun b(background: Long, composer: Composer) = composed(composer) { contentColorFor(packedColor(background)) }.value.toLong()
}

/**
 * Icon button adapter.
 */
object e6 {
    /**
     * Bit 2 is enabled's default bit.
     */
    fun a(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) {
            // A set bit 2 makes enabled true, which is IconButton's own default, whatever flag was
            // passed.
            IconButton(onClick, modifier ?: Modifier, enabled || isDefault(defaults, 2), content = composableOf(content)!!)
        }
}

/**
 * Opt-in is needed because ModalBottomSheetDefaults is experimental in Material 2.
 */
@OptIn(ExperimentalMaterialApi::class)
object f7 {
    /**
     * The sheet's default elevation as a bare Float of dp. It is read once, when f7 is first used.
     */
    val b = ModalBottomSheetDefaults.Elevation.value
}

/**
 * Text adapter.
 */
object le {
    /**
     * Example: defaults = 1 shl 13 (8192) gives maxLines Int.MAX_VALUE, while color is still
     * unpacked from the argument because bit 2 is clear.
     */
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: TextUnit,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: TextUnit,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composed(composer) {
        // Unspecified color lets Text take its color from the surrounding style, as Text does by
        // default.
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (isDefault(defaults, 2)) Color.Unspecified else packedColor(color),
            fontSize = fontSize,
            lineHeight = lineHeight,
            softWrap = softWrap || isDefault(defaults, 12),
            maxLines = if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(defaults, 14)) 1 else minLines,
        )
    }
}

/**
 * The current theme's colors and shapes, read inside composition.
 */
object o6 {
    /**
     * Gives the current theme's color set.
     */
    fun a(composer: Composer) = composed(composer) { MaterialTheme.colors }
    /**
     * Gives the current theme's shape set.
     */
    fun b(composer: Composer) = composed(composer) { MaterialTheme.shapes }
}

/**
 * Card, AlertDialog and clickable Surface adapters.
 */
object x {
    // Card
    fun i(
        modifier: Modifier?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer) {
        // The background is resolved first because the default content color is derived from
        // whichever background won.
        val background = if (isDefault(defaults, 2)) MaterialTheme.colors.surface else packedColor(backgroundColor)
        // A null shape also falls back to the medium shape. Elevation's default (bit 5) is 1.dp.
        Card(
            modifier = modifier ?: Modifier,
            shape = if (isDefault(defaults, 1) || shape == null) MaterialTheme.shapes.medium else shape,
            backgroundColor = background,
            contentColor = if (isDefault(defaults, 3)) contentColorFor(background) else packedColor(contentColor),
            border = border,
            elevation = if (isDefault(defaults, 5)) 1.dp else elevation.dp,
            content = composableOf(content)!!,
        )
    }

    // AlertDialog
    fun a(
        onDismissRequest: () -> Unit,
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        properties: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer) {
        // Only confirmButton must be non-null. Null dismissButton, title or text slots are passed
        // as null, so the dialog omits them.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = composableOf(confirmButton)!!,
            modifier = modifier ?: Modifier,
            dismissButton = composableOf(dismissButton),
            title = composableOf(title),
            text = composableOf(text),
        )
    }

    // Clickable Surface
    fun j(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        interactionSource: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer) {
        // Bit 4 is color's default bit. Bit 2 makes enabled true, and bit 5 derives the content
        // color from this background.
        val background = if (isDefault(defaults, 4)) MaterialTheme.colors.surface else packedColor(color)
        // A null shape becomes RectangleShape. Elevation is always taken from the argument as dp.
        Surface(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = enabled || isDefault(defaults, 2),
            shape = shape ?: androidx.compose.ui.graphics.RectangleShape,
            color = background,
            contentColor = if (isDefault(defaults, 5)) contentColorFor(background) else packedColor(contentColor),
            border = border,
            elevation = elevation.dp,
            content = composableOf(content)!!,
        )
    }
}

/**
 * Circular progress indicator adapter.
 */
object x8 {
    // CircularProgressIndicator
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) {
            // Only strokeWidth checks the mask (bit 2). color and backgroundColor are always
            // unpacked from their arguments.
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = packedColor(color),
                strokeWidth = if (isDefault(defaults, 2)) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
                backgroundColor = packedColor(backgroundColor),
            )
        }
}
