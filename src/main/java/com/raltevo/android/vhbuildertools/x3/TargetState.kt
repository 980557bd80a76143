/*
 * Pairs an initial and a target value, either of any type or null.
 */
package com.raltevo.android.vhbuildertools.x3

data class TargetState(
    @JvmField val initialState: Any?,
    @JvmField val targetState: Any?
) {
    override fun toString(): String = "TargetState(initial=$initialState, target=$targetState)"
}
