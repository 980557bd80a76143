/*
 * Holds main-screen UI state as mutable LiveData: loading, error, visibility and enabled flags,
 * search text and items.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel(state: SavedStateHandle) : ViewModel() {

    val isLoading = MutableLiveData(false)

    val searchQuery = MutableLiveData("")

    val hasError = MutableLiveData(false)

    val isVisible = MutableLiveData(true)

    val isEnabled = MutableLiveData(true)

    /**
     * Has no initial value, so observers receive nothing until the first assignment.
     */
    val items = MutableLiveData<Any>()

    companion object {
    }
}
