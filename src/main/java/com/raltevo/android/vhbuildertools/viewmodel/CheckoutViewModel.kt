package com.raltevo.android.vhbuildertools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.cart.CardDetails
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.cart.OrderConfirmationResponse
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.placeorder.PlaceOrderPayment
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

/**
 * The checkout screen's state: the delivery options, the order once placed, the last error and
 * whether a call to the server is under way.
 */
class CheckoutViewModel : ViewModel() {
    val cartRepository = CartRepository.getInstance()
    val paymentResult = MutableLiveData<OrderConfirmationResponse>()
    val deliveryState = MutableLiveData<List<CheckoutDeliveryResponse>>()
    val errorState = MutableLiveData<String?>()
    val loadingState = MutableLiveData(false)
    val actionBarState = MutableLiveData<Boolean>()
    var selectedDelivery: CheckoutDeliveryResponse? = null
    val collectFrom = MutableLiveData<String?>()
    val progressText = MutableLiveData<String?>()

    fun loadDelivery() = call {
        cartRepository.loadCheckout()
        deliveryState.value = cartRepository.deliveryOptions
    }

    fun selectDelivery(method: DeliveryMethod, postCode: String?, collectionPoint: ParcelShop?) = call {
        cartRepository.selectDelivery(method, postCode, collectionPoint)
        deliveryState.value = cartRepository.deliveryOptions
    }

    fun payByCard(card: CardDetails) = call {
        paymentResult.value = cartRepository.placeCardOrder(card)
    }

    fun placeOrder(payment: PlaceOrderPayment) = call {
        paymentResult.value = cartRepository.placeOrder(payment)
    }

    // Places the order again with the payment its last attempt kept; title and subtitle say so while it runs.
    fun placeOrder(again: Boolean, title: String, subtitle: String) {
        val payment = cartRepository.paymentStore.placeOrderPayment
        if (!again || payment == null) return
        progressText.value = "$title\n$subtitle"
        call { paymentResult.value = cartRepository.placeOrder(payment) }.invokeOnCompletion { progressText.value = null }
    }

    // The collection point the order is collected from, after the label.
    fun updateCollectFrom(label: String) {
        collectFrom.value = cartRepository.checkoutCart.value?.collectionPoint?.name?.let { "$label $it" }
    }

    // Runs one call to the server with the loading state set; a failure becomes the error state.
    private fun call(block: suspend () -> Unit) = viewModelScope.launch {
        loadingState.value = true
        try {
            block()
        } catch (e: Exception) {
            errorState.value = e.message ?: ErrorType.GENERAL_ERROR.message
        } finally {
            loadingState.value = false
        }
    }
}
