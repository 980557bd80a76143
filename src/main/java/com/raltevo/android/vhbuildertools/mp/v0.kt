/*
 * k draws a Spacer with the given modifier. h takes LazyColumn's arguments as nullable values plus
 * changed and defaults masks, and fills each null with that parameter's default before drawing.
 */
package com.raltevo.android.vhbuildertools.mp

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed

// Compose foundation's Spacer and LazyColumn under the compiled names the app's helpers call.
object v0 {
    fun k(modifier: Modifier, composer: Composer) = composed(composer) { Spacer(modifier) }

    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composed(composer) {
        // Nulls become no modifier, a remembered list state that keeps its scroll position across
        // recomposition, zero padding, top arrangement and start alignment. userScrollEnabled is
        // true if it is passed true or if bit 7 of defaults is set; for example, defaults = 128
        // with false passed still scrolls.
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = userScrollEnabled || (defaults and (1 shl 7)) != 0,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
