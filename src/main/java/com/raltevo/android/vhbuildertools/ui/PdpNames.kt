package com.raltevo.android.vhbuildertools.ui

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.scope.resultBackNavigator

// compose-destinations' route encoding and result navigator under the names the sheets call.
fun encodeForRoute(value: String): String = com.ramcosta.composedestinations.navargs.utils.encodeForRoute(value)

@Composable
fun <R> rememberResultBackNavigator(scope: DestinationScopeWithNoDependencies<*>, navType: DestinationsNavType<in R>): ResultBackNavigator<R> =
    scope.resultBackNavigator(navType)
