package com.raltevo.android.vhbuildertools.arguments

import androidx.navigation.NavArgumentBuilder
import com.raltevo.android.vhbuildertools.navargs.ArgsNavType
import com.raltevo.android.vhbuildertools.navtypes.CommonNavType

/**
 * The argument of the free format (27), checkout address edit (28) and influencer (29)
 * destinations. The address to edit may be left out.
 */
class ArgumentBuilders(val index: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = if (index == 28) ArgsNavType.INSTANCE else CommonNavType.INSTANCE
        builder.nullable = index == 28
    }
}
