/*
 * Lets code that passes the composer by hand call Compose state helpers and HorizontalPager. Each
 * helper wraps its composable call in composed. composed casts the lambda to its (Composer, Int)
 * form and invokes it with the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.nv

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.o1.composed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Compose runtime state helpers and the horizontal pager, as the app's compiled helpers call them.
object g {
    // The restart lambdas' updateChangedFlags.
    @JvmStatic fun b0(changed: Int) = updateChangedFlags(changed)

    /**
     * rememberUpdatedState keeps one State across recompositions, and that State always holds the
     * value from the latest call.
     */
    fun <T> R(value: T, composer: Composer) = composed(composer) { rememberUpdatedState(value) }

    /**
     * Returns a MutableState typed Any? whatever T is, so readers must cast the value back.
     */
    fun <T> M(value: T) = mutableStateOf<Any?>(value)

    /**
     * The State starts at the flow's current value and follows every later value.
     */
    fun <T> t(flow: StateFlow<T>, composer: Composer) = composed(composer) { flow.collectAsState() }

    /**
     * The State holds initial until the flow emits. A null context falls back to
     * EmptyCoroutineContext, which collects in the composition's own context.
     */
    fun <T> s(flow: Flow<T>, initial: T?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }

    /**
     * Lays out a HorizontalPager from the state, modifier, padding, page size, off-screen page
     * count and page content.
     */
    @Suppress("UNCHECKED_CAST")
    fun f(
        state: PagerState,
        modifier: Modifier,
        contentPadding: PaddingValues,
        pageSize: PageSize,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: Any?,
        pageNestedScrollConnection: Any?,
        snapPosition: Any?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composed(composer) {
        // The pageContent cast is unchecked. If the argument is not a composable PagerScope.(Int)
        // -> Unit, the failure only appears when the pager first draws a page.
        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondViewportPageCount,
            pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
        )
    }
}
