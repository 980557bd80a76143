/*
 * Reads compose-destinations' registry of graph holders by nav controller, and maps a back-stack
 * entry flow to the destination each entry shows, or null when its route is not a typed
 * destination spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.raltevo.android.vhbuildertools.ls

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.utils.NavGraphRegistry
import com.ramcosta.composedestinations.utils.NavGraphSpecHolder
import com.ramcosta.composedestinations.utils.route
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

typealias e = NavGraphSpecHolder

// compose-destinations' registry of the graphs each DestinationsNavHost shows, by nav controller.
object d {
    /**
     * Each read looks the field up again by reflection and returns the registry's own map object,
     * not a copy; setting isAccessible lets the read reach a non-public field.
     */
    @Suppress("UNCHECKED_CAST")
    val b: Map<NavController, NavGraphSpecHolder>
        get() = NavGraphRegistry::class.java.getDeclaredField("holderByTopLevelRoute")
            .apply { isAccessible = true }.get(NavGraphRegistry) as Map<NavController, NavGraphSpecHolder>
}

// The current destination of a back-stack entry flow.
class c(entries: Flow<NavBackStackEntry>, marker: Any?) :
    Flow<TypedDestinationSpec<*>?> by entries.map({ it.route() as? TypedDestinationSpec<*> })
