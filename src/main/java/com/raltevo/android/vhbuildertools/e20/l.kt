package com.raltevo.android.vhbuildertools.e20

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The messages screen's view model: the messages received so far, newest last. */
class l : ViewModel() {
    val messages = MutableStateFlow<List<String>>(emptyList())

    fun add(message: String) = messages.update { it + message }
}
