package uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku

import java.io.Serializable

/** A product's SKU, the GraphQL scalar the product and size-guide queries take. */
data class Sku(val value: String) : Serializable {
    override fun toString() = value
}
