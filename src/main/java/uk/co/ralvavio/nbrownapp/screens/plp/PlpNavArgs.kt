/*
 * The catalogue search and the title a product list page opens with.
 */
package uk.co.ralvavio.nbrownapp.screens.plp

import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

data class PlpNavArgs(val searchQuery: CatalogueSearchQuery, val title: String)
