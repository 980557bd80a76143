/*
 * Gives compose-destinations' DestinationScope the name ArgsRequest within this package.
 */
package com.raltevo.android.vhbuildertools.destinationscope

typealias ArgsRequest<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
