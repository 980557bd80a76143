/*
 * Short generic alias for a destination scope with arguments of type T.
 */
package com.raltevo.android.vhbuildertools.js

typealias b<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
