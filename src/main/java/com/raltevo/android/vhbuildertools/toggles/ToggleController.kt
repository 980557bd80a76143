package com.raltevo.android.vhbuildertools.toggles

/** Holds a toggle's state and shows it on its view. */
class ToggleController(private val view: (Boolean, Boolean) -> Unit) {
    var currentState = false
        private set

    fun applyState(state: Boolean, animate: Boolean) {
        currentState = state
        view(state, animate)
    }
}
