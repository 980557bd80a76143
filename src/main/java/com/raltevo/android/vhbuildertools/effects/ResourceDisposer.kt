package com.raltevo.android.vhbuildertools.effects

import androidx.compose.runtime.DisposableEffectResult
import java.io.Closeable

/** What a DisposableEffect gives back: closes its resource when the effect leaves. */
class ResourceDisposer(private val resource: Closeable) : DisposableEffectResult {
    override fun dispose() = resource.close()
}
