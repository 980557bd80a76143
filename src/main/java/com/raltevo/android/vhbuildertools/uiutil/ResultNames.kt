/*
 * Wraps compose-destinations' encodeForRoute and resultBackNavigator so destinations can encode
 * route arguments and send results back. Both encode forms give the same output.
 */
package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.scope.resultBackNavigator

// compose-destinations' route encoding and result navigator under the names the destinations call.
fun encodeUriArg(value: String): String = encodeForRoute(value)

/**
 * Without this JvmName, the extension and the top-level encodeUriArg(String) would both compile to
 * the same static JVM signature and clash.
 */
@JvmName("encodeUriArgOf")
fun String.encodeUriArg(): String = encodeForRoute(this)

@Composable
fun <R> DestinationScopeWithNoDependencies<*>.rememberResultBackNavigator(navType: DestinationsNavType<in R>): ResultBackNavigator<R> =
    resultBackNavigator(navType)

/**
 * Reaches the destination scope through ArgsRequest's scope property before asking it for the
 * navigator.
 */
@Composable
fun <R> com.raltevo.android.vhbuildertools.scope.ArgsRequest.rememberResultBackNavigator(navType: DestinationsNavType<in R>): ResultBackNavigator<R> =
    scope.resultBackNavigator(navType)

