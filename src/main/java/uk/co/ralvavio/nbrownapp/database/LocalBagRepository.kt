package uk.co.ralvavio.nbrownapp.database

import com.raltevo.android.vhbuildertools.cart.CartRepository

/** The app's own copy of the bag. */
object LocalBagRepository {
    // Once an order is placed on the web the bag is empty.
    fun deleteAll() {
        CartRepository.getInstance().bagList.value = emptyList()
    }
}
