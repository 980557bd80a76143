package com.raltevo.android.vhbuildertools.destinationscope

import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.raltevo.android.vhbuildertools.o1.composed

/** A destination's scope as composer-form content reads it: its args, and its dependencies built with a composer. */
class DependencyScope(private val scope: DestinationScope<*>) {
    val navArgs: Lazy<Any?> = lazy { scope.navArgs }

    fun buildDependencies(composer: Composer) = composed(composer) { scope.buildDependencies() }
}
