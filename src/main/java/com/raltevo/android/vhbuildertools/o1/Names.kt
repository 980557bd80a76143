@file:OptIn(InternalComposeApi::class)

package com.raltevo.android.vhbuildertools.o1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Compose runtime types under the compiled names of the app's helpers.
typealias n = androidx.compose.runtime.Composer
// ComposerImpl is internal to the runtime; its callers here use Composer's members.
typealias o = androidx.compose.runtime.Composer

/** Runs composable content from the compiled form, which passes the composer and changed flags by hand. */
@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Composer, changed: Int = 0, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, changed)

object m {
    val b: Any? = Composer.Empty
}

// Updater.set: writes a node property when inserting or when the value changed.
object r4 {
    fun <N, V> a(composer: Composer, value: V, block: N.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}

// DisposableEffect's remembered effect: runs on remember, disposes on forget.
class s0(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope()) as DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() = Unit
}

// The composition-scoped coroutine scope rememberCoroutineScope keeps; cancelled when forgotten.
class g0(val H: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = H.cancel()
    override fun onAbandoned() = H.cancel()
}

object x0 {
    fun g(context: CoroutineContext, composer: Composer): CoroutineScope {
        val applyContext = composer.applyCoroutineContext
        return CoroutineScope(applyContext + Job(applyContext[Job]) + context)
    }

    fun e(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) = composed(composer) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    fun d(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) = composed(composer) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }
}
