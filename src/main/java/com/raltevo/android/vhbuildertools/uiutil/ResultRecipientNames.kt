@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.DestinationsNavType

// compose-destinations' resultRecipient, as the product page's screen asks for its sheets' results.
@Composable
fun <D : com.ramcosta.composedestinations.spec.TypedDestinationSpec<*>, R> Q(
    navBackStackEntry: androidx.navigation.NavBackStackEntry,
    originType: kotlin.reflect.KClass<D>,
    navType: DestinationsNavType<in R>,
): com.ramcosta.composedestinations.result.ResultRecipient<D, R> =
    com.ramcosta.composedestinations.result.resultRecipient(navBackStackEntry, originType, navType)
