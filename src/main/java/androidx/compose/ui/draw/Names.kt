package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

// Compose's drawBehind modifier under the compiled name the app's helpers call.
object a {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onDraw: Function1<Any?, Unit>) = modifier.drawBehind(onDraw as (DrawScope) -> Unit)
}
