package com.raltevo.android.vhbuildertools.cart

import com.raltevo.android.vhbuildertools.checkoutcart.CheckoutCart
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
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
 * the delivery chosen, collection points and placing the order.
 */
interface CheckoutApi {
    @GET("checkout")
    suspend fun checkout(): CheckoutResponse

    @PUT("checkout/delivery")
    suspend fun selectDelivery(@Body request: DeliveryRequest): CheckoutResponse

    @GET("checkout/collection-points")
    suspend fun collectionPoints(@Query("postCode") postCode: String): List<ParcelShop>

    @POST("checkout/order")
    suspend fun placeOrder(@Body request: PlaceOrderRequest): OrderConfirmationResponse
}

class CheckoutResponse(val cart: CheckoutCart, val options: List<CheckoutDeliveryResponse>)

class DeliveryRequest(val method: DeliveryMethod, val postCode: String?, val collectionPointId: String?)

class PlaceOrderRequest(val payment: PlaceOrderPayment)

class OrderConfirmationResponse(val orderId: String, val total: BigDecimal, val itemCount: Int)
