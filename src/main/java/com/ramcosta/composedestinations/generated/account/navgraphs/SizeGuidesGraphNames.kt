package com.ramcosta.composedestinations.generated.account.navgraphs

import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.raltevo.android.vhbuildertools.ir.AccountSizeGuidesDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacySizeGuideDestination
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import com.raltevo.android.vhbuildertools.uiutil.e

// The library's members and the destinations' instances under the names the account size guides graph uses.
fun <T> e.A(graph: TypedNavHostGraphSpec<T>): Direction = Offsets.startDirectionOf(graph)
val NoTransitions.a get() = this
internal val LegacySizeGuideDestination.a_8 get() = this
val AccountSizeGuidesDestination.a get() = this

// The graph's start route, typed (ks.o is untyped).
typealias SizeGuidesStartRoute = TypedRoute<Unit>
