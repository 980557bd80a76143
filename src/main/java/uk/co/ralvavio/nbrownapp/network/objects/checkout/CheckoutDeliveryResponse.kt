package uk.co.ralvavio.nbrownapp.network.objects.checkout

import android.content.Context
import com.raltevo.android.vhbuildertools.delivery.DeliveryFormatter
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop

/** A delivery option the server offers for the bag, with its price and the order's total with it. */
class CheckoutDeliveryResponse(
    val deliveryMethod: DeliveryMethod,
    val price: BigDecimal,
    val total: BigDecimal? = null,
    val days: String? = null,
    val collectionPoint: ParcelShop? = null,
    val unqualifiedItems: List<DeliveryFormatter.UnqualifiedItem>? = null,
) {
    val isCollectionPoint: Boolean get() = deliveryMethod == DeliveryMethod.CLICK_AND_COLLECT

    /**
     * The option's subtitle: the description, then how long it takes when [withDays] and the
     * server says, and for a collection the point it goes to.
     */
    fun buildSubtitle(context: Context, description: String, isCollection: Boolean, withDays: Boolean): String {
        var text = description
        if (withDays && days != null) text += " ($days)"
        if (isCollection && collectionPoint != null) text += "\n" + context.getString(R.string.next_day_cc_collect_from) + " " + collectionPoint.name
        return text
    }
}
