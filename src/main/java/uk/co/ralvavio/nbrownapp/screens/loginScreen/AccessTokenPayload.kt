/*
 * Holds the scope text and claim from an access token's JSON, with scopeList splitting scope on
 * single spaces.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccessTokenPayload(
    @Json(name = "scope") val scope: String,
    @Json(name = "ralvavioClaim") val claim: RalvaVioClaim
) {
    val scopeList = scope.split(" ")
}
