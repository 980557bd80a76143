/*
 * Names a callback type that takes one Int, such as a position, and returns nothing.
 */
package com.raltevo.android.vhbuildertools.indexhandlers

typealias IndexClickHandler = (Int) -> Unit
