package uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku

/** A product's SKU, the GraphQL scalar the product queries use. */
data class Sku(val value: String)
