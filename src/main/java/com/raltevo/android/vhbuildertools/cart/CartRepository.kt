package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.basket.BagLine
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.cards.PaymentCard
import com.raltevo.android.vhbuildertools.checkoutcart.CheckoutCart
import com.raltevo.android.vhbuildertools.customerdetails.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.payerauth.PayerAuthEnrollmentRequest
import com.raltevo.android.vhbuildertools.payerauth.PayerAuthValidationRequest
import com.raltevo.android.vhbuildertools.placeorder.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.promo.PromoDescription
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.summary.AddressItem
import com.raltevo.android.vhbuildertools.summary.SummaryRow
import java.math.BigDecimal
import java.util.UUID
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

/**
 * The checkout's state for the whole app: the server's checkout cart and delivery options, the
 * delivery chosen, the shopper's addresses and cards, and how the order is paid.
 */
class CartRepository private constructor() {
    val checkoutCart = MutableLiveData<CheckoutCart?>()
    val bagList = MutableLiveData<List<BagLine>?>()
    var customerDetails: CustomerDetailsResponse? = null
    var promoDescription: PromoDescription? = null
    val addressStore = AddressStore()
    val paymentStore = PaymentStore()
    var deliveryOptions: List<CheckoutDeliveryResponse> = emptyList()
    var selectedDelivery: CheckoutDeliveryResponse? = null

    /** The postcode the bag is delivered to, which collection points are searched near first. */
    val defaultPostCode: String? get() = checkoutCart.value?.postCode

    val standardTotal: BigDecimal get() = totalWith(DeliveryMethod.STANDARD_DELIVERY)

    class AddressStore {
        val map = LinkedHashMap<String, AddressItem>()
    }

    class PaymentStore {
        val map = LinkedHashMap<String, PaymentCard>()
        var placeOrderPayment: PlaceOrderPayment? = null
    }

    // Built for each call, so it follows remote config's current address.
    private fun api(): CheckoutApi {
        val component = MainApplication.component()
        return Retrofit.Builder()
            .baseUrl((component.remoteConfig.get() as RemoteConfigService).getString(RemoteConfigService.BASE_URL))
            .client(component.bagClient.get() as OkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CheckoutApi::class.java)
    }

    fun updateCheckoutCart(cart: CheckoutCart) {
        checkoutCart.value = cart
    }

    suspend fun loadCheckout() = show(api().checkout())

    suspend fun selectDelivery(method: DeliveryMethod, postCode: String?, collectionPoint: ParcelShop?) =
        show(api().selectDelivery(DeliveryRequest(method, postCode, collectionPoint?.id)))

    suspend fun collectionPoints(postCode: String): List<ParcelShop> = api().collectionPoints(postCode)

    /** The card's transient token, which pays for it without its number; a card the tokenizer refuses fails. */
    suspend fun tokenizeCard(card: CardDetails): CardToken = api().tokenizeCard(card)

    /**
     * Pays by card: the card is tokenized, enrolled in payer authentication for the order's total
     * and validated; the authorized transaction pays the order. A card the bank doesn't
     * authenticate or authorize fails with the bank's message.
     */
    suspend fun placeCardOrder(card: CardDetails): OrderConfirmationResponse {
        val api = api()
        val cart = checkoutCart.value
        val amount = cart?.total ?: BigDecimal.ZERO
        val token = api.tokenizeCard(card)
        val billingAddress = BillingAddress(cart?.address?.firstOrNull().orEmpty(), town = cart?.address?.getOrNull(1), postcode = cart?.postCode.orEmpty())
        val email = customerDetails?.contactDetails?.emailAddress.orEmpty()
        val enrollment = api.enrol(PayerAuthEnrollmentRequest(
            cart?.id, amount, card.expiryMonth, card.expiryYear, token.transientToken, null, token.cardType, billingAddress, email,
            UUID.randomUUID().toString(), WEBSITE, journeyType = JOURNEY, bin = token.bin, panSuffix = token.panSuffix, instrumentToken = null
        ))
        if (enrollment.status != "AUTHENTICATION_SUCCESSFUL") throw IllegalStateException(enrollment.message ?: "The card was not authenticated")
        val validation = api.validate(PayerAuthValidationRequest(
            cart?.id, amount, card.expiryMonth, card.expiryYear, token.transientToken, null, token.cardType, billingAddress, email,
            enrollment.processorTransactionId, WEBSITE, jwtToken = enrollment.payload, defaultCardIndicator = false,
            saveCardIndicator = false, journeyType = JOURNEY, bin = token.bin, panSuffix = token.panSuffix
        ))
        if (validation.status != "AUTHORIZED") throw IllegalStateException(validation.message ?: "The card was not authorized")
        return placeOrder(PlaceOrderPayment("CARD", token = validation.transactionId, panSuffix = token.panSuffix))
    }

    /** Places the order; the server empties the bag, and so does the checkout state. */
    suspend fun placeOrder(payment: PlaceOrderPayment): OrderConfirmationResponse {
        paymentStore.placeOrderPayment = payment
        return api().placeOrder(PlaceOrderRequest(payment)).also {
            bagList.value = emptyList()
            checkoutCart.value = null
            selectedDelivery = null
            paymentStore.placeOrderPayment = null
        }
    }

    private fun show(response: CheckoutResponse) {
        deliveryOptions = response.options
        selectedDelivery = response.options.firstOrNull { it.deliveryMethod == response.cart.delivery?.method }
        bagList.value = response.cart.items
        updateCheckoutCart(response.cart)
    }

    fun getExpressTotal(): BigDecimal = totalWith(DeliveryMethod.NEXT_DAY_DELIVERY)

    // The order's total with this delivery, as the server gives it.
    private fun totalWith(method: DeliveryMethod): BigDecimal =
        deliveryOptions.firstOrNull { it.deliveryMethod == method }?.total ?: checkoutCart.value?.total ?: BigDecimal.ZERO

    /** The delivery address, one line after another or on one line. */
    fun getDeliveryAddressText(multiLine: Boolean): String {
        val cart = checkoutCart.value ?: return ""
        return (cart.address.orEmpty() + listOfNotNull(cart.postCode)).joinToString(if (multiLine) "\n" else ", ")
    }

    /**
     * The order summary's rows: the subtotal, the delivery (its text, or its price), the promotion
     * and the total (the price bar's, when the bar shows one).
     */
    fun buildOrderSummary(
        context: Context, showBar: Boolean, showDelivery: Boolean, priceBarTotal: BigDecimal?,
        showSubtotal: Boolean, showPromo: Boolean, showTotal: Boolean, deliveryText: String?
    ): List<SummaryRow> {
        val cart = checkoutCart.value
        val rows = ArrayList<SummaryRow>()
        if (showSubtotal) rows += SummaryRow(0, context.getString(R.string.bag), PriceFormatter.format(context, cart?.subtotal))
        if (showDelivery) rows += SummaryRow(1, context.getString(R.string.checkout_delivery), deliveryText ?: PriceFormatter.format(context, cart?.deliveryPrice))
        val promo = promoDescription
        if (showPromo && promo != null) rows += SummaryRow(2, promo.code.orEmpty(), promo.description.orEmpty())
        if (showTotal) rows += SummaryRow(3, context.getString(R.string.order_summary), PriceFormatter.format(context, if (showBar && priceBarTotal != null) priceBarTotal else cart?.total))
        return rows
    }

    companion object {
        private const val WEBSITE = "app"
        private const val JOURNEY = "CHECKOUT"
        private val shared by lazy { CartRepository() }

        fun getInstance(): CartRepository = shared
    }
}
