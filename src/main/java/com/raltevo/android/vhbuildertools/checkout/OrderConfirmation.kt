/*
 * Plain nested holders of an order, its items and the user. Every field is nullable, and money
 * amounts are kept as strings, not numbers.
 */
package com.raltevo.android.vhbuildertools.checkout

/** The web checkout's data layer on its order confirmation page. */
class OrderConfirmation(val order: Order?, val orderId: String?, val user: User?) {
    class Order(
        val items: List<Item>?, val revenue: String?, val transactionId: String?, val currency: String?,
        val shipping: String?, val affiliation: String?
    ) {
        /**
         * One line of the order; quantity is the only numeric field.
         */
        class Item(val sku: String?, val name: String?, val quantity: Int?, val size: String?, val brand: String?, val price: String?)
    }

    class User(val userId: String?, val creditCustomer: String?, val returningCustomer: Boolean?)
}
