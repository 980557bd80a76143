package com.raltevo.android.vhbuildertools.b20

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** What the lines screen shows: its lines and the one chosen. */
data class z(val lines: List<String> = emptyList(), val selected: String? = null)

/** The lines screen's view model: the lines given to it and the choice among them. */
class j : ViewModel() {
    val state = MutableStateFlow(z())

    fun show(lines: List<String>) = state.update { it.copy(lines = lines) }

    fun select(line: String) = state.update { it.copy(selected = line) }
}
