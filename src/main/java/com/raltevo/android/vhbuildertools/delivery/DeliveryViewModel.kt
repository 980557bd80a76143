package com.raltevo.android.vhbuildertools.delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The delivery step's state: whether the order carries the gift with purchase. */
class DeliveryViewModel : ViewModel() {
    val giftWithPurchase = MutableLiveData(false)
}
