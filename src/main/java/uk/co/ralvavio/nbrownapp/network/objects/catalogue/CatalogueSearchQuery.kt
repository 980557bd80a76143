/*
 * Wraps a catalogue search as the single URL that requests it.
 */
package uk.co.ralvavio.nbrownapp.network.objects.catalogue

data class CatalogueSearchQuery(val url: String)
