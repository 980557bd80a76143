package com.raltevo.android.vhbuildertools.bag

import android.app.Activity
import com.raltevo.android.vhbuildertools.common.AddToBagRequest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shopper's bag: what has been added to it, and how many items it holds.
 */
class BagRepository private constructor() {
    val items = mutableListOf<AddToBagRequest>()
    val bagCount = MutableStateFlow<Int?>(null)

    // Adds the item and reports back once the bag holds it.
    fun addToBag(request: AddToBagRequest, onAdded: () -> Unit, activity: Activity) {
        items.add(request)
        bagCount.value = items.sumOf { it.quantity }
        onAdded()
    }

    companion object {
        private val shared by lazy { BagRepository() }

        fun getInstance(): BagRepository = shared
    }
}
