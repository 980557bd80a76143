package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.JsonClass

/**
 * The app's own claim in the access token, kept as the JSON object it arrives as.
 */
@JsonClass(generateAdapter = true)
class RalvaVioClaim(val values: Map<String, Any?>)
