package com.raltevo.android.vhbuildertools.navgraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.raltevo.android.vhbuildertools.destinations.HostDestination

/** The fragment graphs add each destination from its builder. */
fun NavGraphBuilder.addDestination(builder: FragmentNavigatorDestinationBuilder) = destination(builder)

/** What the graph's host destination is given: the destination it is registered for. */
object GraphDependencies {
    val provider: () -> Any = { HostDestination.INSTANCE }
}
