package com.raltevo.android.vhbuildertools.cart

import com.raltevo.android.vhbuildertools.checkoutcart.CheckoutCart
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import com.raltevo.android.vhbuildertools.payerauth.PayerAuthEnrollmentRequest
import com.raltevo.android.vhbuildertools.payerauth.PayerAuthEnrollmentResponse
import com.raltevo.android.vhbuildertools.payerauth.PayerAuthValidationRequest
import com.raltevo.android.vhbuildertools.payerauth.PayerAuthValidationResponse
import com.raltevo.android.vhbuildertools.placeorder.PlaceOrderPayment
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

/**
 * Retrofit service interface for native checkout: the bag's checkout with its delivery options,
 * the delivery chosen, collection points, the card's token and payer authentication, and placing
 * the order.
 */
interface CheckoutApi {
    @GET("checkout")
    suspend fun checkout(): CheckoutResponse

    @PUT("checkout/delivery")
    suspend fun selectDelivery(@Body request: DeliveryRequest): CheckoutResponse

    @GET("checkout/collection-points")
    suspend fun collectionPoints(@Query("postCode") postCode: String): List<ParcelShop>

    @POST("checkout/card-token")
    suspend fun tokenizeCard(@Body request: CardDetails): CardToken

    @POST("checkout/payer-auth/enrollment")
    suspend fun enrol(@Body request: PayerAuthEnrollmentRequest): PayerAuthEnrollmentResponse

    @POST("checkout/payer-auth/validation")
    suspend fun validate(@Body request: PayerAuthValidationRequest): PayerAuthValidationResponse

    @POST("checkout/order")
    suspend fun placeOrder(@Body request: PlaceOrderRequest): OrderConfirmationResponse
}

class CheckoutResponse(val cart: CheckoutCart, val options: List<CheckoutDeliveryResponse>)

class DeliveryRequest(val method: DeliveryMethod, val postCode: String?, val collectionPointId: String?)

/** A card as the shopper types it, which only the card tokenizer sees. */
class CardDetails(val cardNumber: String, val expiryMonth: String, val expiryYear: String) {
    companion object {
        /** The card from its typed number (its digits) and MM/YY expiry; null while either is missing. */
        fun typed(number: String, expiry: String): CardDetails? {
            val digits = number.filter { it.isDigit() }
            val (month, year) = expiry.split("/").map { it.trim() } + listOf("", "")
            return if (digits.length < 12 || month.isEmpty() || year.isEmpty()) null else CardDetails(digits, month, year)
        }
    }
}

/** The tokenizer's answer: the card's transient token and what payer authentication needs of it. */
class CardToken(val transientToken: String, val cardType: String, val bin: String, val panSuffix: String)

class PlaceOrderRequest(val payment: PlaceOrderPayment)

class OrderConfirmationResponse(val orderId: String, val total: BigDecimal, val itemCount: Int)
