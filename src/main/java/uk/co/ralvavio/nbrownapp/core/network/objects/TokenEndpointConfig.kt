package uk.co.ralvavio.nbrownapp.core.network.objects

import com.squareup.moshi.JsonClass

/**
 * The remote-config value "tokenEndpointConfig": the token endpoint of each environment.
 */
@JsonClass(generateAdapter = true)
class TokenEndpointConfig(val endpoints: Endpoints?) {
    class Endpoints(val qa: TokenEndpointModel?, val preprod: TokenEndpointModel?, val production: TokenEndpointModel?)

    class TokenEndpointModel(val url: String)
}
