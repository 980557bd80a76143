package uk.co.ralvavio.nbrownapp.database

import com.raltevo.android.vhbuildertools.bag.BagRepository
import com.raltevo.android.vhbuildertools.basket.BasketRepository
import com.raltevo.android.vhbuildertools.cart.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication

/** The app's own copy of the bag. */
object LocalBagRepository {
    // Once an order is placed on the web the bag is empty: the checkout's copy, the badge's count
    // and the server's bag, whose lines are removed.
    fun deleteAll() {
        CartRepository.getInstance().bagList.value = emptyList()
        BagRepository.getInstance().bagCount.value = 0
        val component = MainApplication.component()
        val basket = component.bagRepository.get() as BasketRepository
        (component.appScope.get() as CoroutineScope).launch {
            runCatching { basket.bag().items.forEach { basket.remove(it.sku) } }
        }
    }
}
