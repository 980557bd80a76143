package com.raltevo.android.vhbuildertools.navigation

import androidx.navigation.NavArgumentBuilder
import com.raltevo.android.vhbuildertools.navtypes.CommonNavType

/**
 * The argument of the main graph's destinations that take one (index 0 to 7: unlimited delivery,
 * parent page, shop inner level, PLP, PLP compose, PDP, PDP compose, all reviews): each carries its
 * value as toRouteWithArgument writes it.
 */
class ScreenArgumentBuilder(val index: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = CommonNavType.INSTANCE
    }
}
