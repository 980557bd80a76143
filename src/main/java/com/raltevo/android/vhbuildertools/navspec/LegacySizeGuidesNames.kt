package com.raltevo.android.vhbuildertools.navspec

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.raltevo.android.vhbuildertools.ks.ArgsNavGraph
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesArgs

/** The legacy size guides sheet graph: a graph typed by its start route's arguments, read from a back-stack entry too. */
interface TypedNavGraphInterface : ArgsNavGraph<SizeGuidesArgs> {
    fun argsFrom(navBackStackEntry: NavBackStackEntry): SizeGuidesArgs
    fun requireGraphArgs(savedStateHandle: SavedStateHandle): SizeGuidesArgs
    fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): SizeGuidesArgs
}
