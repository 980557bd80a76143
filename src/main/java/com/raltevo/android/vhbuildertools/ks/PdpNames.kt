package com.raltevo.android.vhbuildertools.ks

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

// The product page's destinations in their compiled names: the style type (its Default is c.b),
// and a TypedDestinationSpec whose content is a() and whose style is b().
typealias c = com.raltevo.android.vhbuildertools.spec.DestinationStyle

interface k<T> : TypedDestinationSpec<T> {
    @Composable
    fun com.raltevo.android.vhbuildertools.js.b<T>.a()

    fun b(): c

    override val style: DestinationStyle get() = b()

    @Composable
    override fun DestinationScope<T>.Content() = a()
}
