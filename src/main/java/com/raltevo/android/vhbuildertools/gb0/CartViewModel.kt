package com.raltevo.android.vhbuildertools.gb0

import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.basket.BasketRepository
import kotlinx.coroutines.flow.MutableStateFlow
import com.raltevo.android.vhbuildertools.basket.BagResponse

/** The cart: the shopper's bag as the server last gave it. */
class CartViewModel(val repository: BasketRepository) : ViewModel() {
    val bag = MutableStateFlow<BagResponse?>(null)
}
