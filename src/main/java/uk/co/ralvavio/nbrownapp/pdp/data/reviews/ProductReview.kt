package uk.co.ralvavio.nbrownapp.pdp.data.reviews

import java.io.Serializable

/** One customer review of a product: its star rating (1 to 5), title, text and author. */
data class ProductReview(
    val rating: Int,
    val title: String,
    val text: String,
    val author: String,
) : Serializable
