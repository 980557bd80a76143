/*
 * Stores the terms as one JSON array string under a single key in private preferences. save
 * replaces the whole list in the order given, and load returns it in that order, or an empty list
 * before any save.
 */
package uk.co.ralvavio.nbrownapp.screens.productSearch

import android.content.Context
import org.json.JSONArray

/** The user's recent search terms, newest first, kept in the app's preferences. */
object RecentSearchesStorage {
    private const val PREFS = "recent_searches"
    private const val KEY = "terms"

    fun load(context: Context): List<String> {
        val json = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "[]"))
        return List(json.length()) { json.getString(it) }
    }

    fun save(context: Context, terms: List<String>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, JSONArray(terms).toString()).apply()
    }
}
