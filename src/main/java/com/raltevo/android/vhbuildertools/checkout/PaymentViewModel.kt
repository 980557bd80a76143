package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.events.ResultEvent
import com.raltevo.android.vhbuildertools.placeorder.PlaceOrderPayment
import org.json.JSONObject

/** The payment step's Google Pay state: whether the wallet paid, and the payment it gave. */
class PaymentViewModel : ViewModel() {
    val googlePayEvent = MutableLiveData<ResultEvent<Boolean>>()
    val payment = MutableLiveData<PlaceOrderPayment>()

    /** Google Pay's payment method data: its token pays the order. */
    fun handlePaymentData(paymentMethodData: JSONObject, isRetry: Boolean) {
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        googlePayEvent.value = ResultEvent(true)
        payment.value = PlaceOrderPayment("GOOGLE_PAY", token = token)
    }
}
