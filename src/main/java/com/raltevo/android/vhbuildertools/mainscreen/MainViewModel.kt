package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.q6.k
import com.raltevo.android.vhbuildertools.q6.v

class MainViewModel(state: SavedStateHandle) : v() {

    val isLoading = k(false)

    val searchQuery = k("")

    val hasError = k(false)

    val isVisible = k(true)

    val isEnabled = k(true)

    /**
     * Unlike the other fields, items is created without an initial value.
     */
    val items = k<Any>()

    companion object {
    }
}
