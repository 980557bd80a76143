/*
 * Short alias for a destination scope of any argument type.
 */
package com.raltevo.android.vhbuildertools.js

typealias c = com.ramcosta.composedestinations.scope.DestinationScope<*>
