package com.raltevo.android.vhbuildertools.destinations

import com.raltevo.android.vhbuildertools.spec.NavDestinationStyle

/** The style type the legacy size guide destinations name, with its Default reachable through this name. */
abstract class DestinationStyle : NavDestinationStyle() {
    object Default : DestinationStyle()
}
