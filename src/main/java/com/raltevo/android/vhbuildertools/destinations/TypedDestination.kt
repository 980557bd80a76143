package com.raltevo.android.vhbuildertools.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.destinationscope.DependencyScope

/** A destination whose content is written in the composer form: it takes the composer itself. */
interface TypedDestination<T> : TypedDestinationSpec<T> {
    fun DependencyScope.Content(composer: Composer)

    @Composable
    override fun DestinationScope<T>.Content() = DependencyScope(this).Content(currentComposer)
}
