/*
 * Makes the destinations library's DestinationScope usable under this package's name.
 */
package com.raltevo.android.vhbuildertools.scope

typealias DestinationScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
