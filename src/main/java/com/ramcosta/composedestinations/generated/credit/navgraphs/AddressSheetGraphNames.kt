package com.ramcosta.composedestinations.generated.credit.navgraphs

import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.raltevo.android.vhbuildertools.creditapplication.AddressManualDestination
import com.raltevo.android.vhbuildertools.creditapplication.AddressResultsDestination
import com.raltevo.android.vhbuildertools.creditapplication.AddressSearchDestination
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import com.raltevo.android.vhbuildertools.uiutil.e

// The library's members and the destinations' instances under the names the credit graphs use.
fun <T> e.A(graph: TypedNavHostGraphSpec<T>): Direction = Offsets.startDirectionOf(graph)
fun Offsets.c(route: String): Direction = Direction(route)
val NoTransitions.a get() = this

// The address sheet graph and its start route, typed by its arguments (ks.n and ks.o are untyped).
typealias AddressSheetGraphSpec<T> = TypedNavHostGraphSpec<T>
typealias AddressSheetStartRoute = TypedRoute<com.raltevo.android.vhbuildertools.kr.e>

val AddressSearchDestination.a_8 get() = this
val AddressManualDestination.a get() = this
val AddressResultsDestination.a get() = this
