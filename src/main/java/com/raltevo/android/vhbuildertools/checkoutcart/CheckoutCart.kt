package com.raltevo.android.vhbuildertools.checkoutcart

import com.raltevo.android.vhbuildertools.basket.BagLine
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop

/** The bag as checkout holds it on the server: its lines, totals, delivery and where it goes. */
class CheckoutCart(
    val items: List<BagLine>? = null,
    val subtotal: BigDecimal? = null,
    val deliveryPrice: BigDecimal? = null,
    val total: BigDecimal? = null,
    val dates: List<DeliveryDate>? = null,
    val delivery: Delivery? = null,
    val address: List<String>? = null,
    val postCode: String? = null,
    val collectionPoint: ParcelShop? = null,
) {
    class DeliveryDate(val date: String?, val isNextDay: Boolean?)

    class Delivery(val method: DeliveryMethod?, val time: String?)
}
