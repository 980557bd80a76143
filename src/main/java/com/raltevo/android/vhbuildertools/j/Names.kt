package com.raltevo.android.vhbuildertools.j

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

// activity-compose's rememberLauncherForActivityResult pieces under their compiled names.

/** Holds the registered launcher while the composable is in the composition (ActivityResultLauncherHolder). */
class a {
    var launcher: ActivityResultLauncher<Any?>? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) =
        launcher?.launch(input, options) ?: throw IllegalStateException("Launcher has not been initialized")

    fun unregister() = launcher?.unregister() ?: throw IllegalStateException("Launcher has not been initialized")
}

/** The launcher the composable returns: launches through the holder with the current contract (ManagedActivityResultLauncher). */
class m<I, O>(private val holder: a, private val currentContract: State<ActivityResultContract<I, O>>) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *> get() = currentContract.value

    override fun launch(input: I, options: ActivityOptionsCompat?) = holder.launch(input, options)

    override fun unregister(): Unit = throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
}

// The composition local LocalActivityResultRegistryOwner reads (kept private by the library).
object k {
    @Suppress("UNCHECKED_CAST")
    val b = LocalActivityResultRegistryOwner::class.java.getDeclaredField("LocalComposition")
        .apply { isAccessible = true }.get(LocalActivityResultRegistryOwner) as ProvidableCompositionLocal<Any?>
}

// The random key a launcher is registered under.
object d {
    val H: () -> Any = { UUID.randomUUID().toString() }
}

// The launcher's effect: registers the contract under the key, hands the launcher to the holder,
// and unregisters on dispose.
@Suppress("UNCHECKED_CAST")
class c(
    private val holder: a,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<*, *>,
    private val onResult: State<*>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        holder.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) {
            (onResult.value as (Any?) -> Unit)(it)
        }
        return (scope as DisposableEffectScope).onDispose { holder.unregister() } as DisposableEffectResult
    }
}
