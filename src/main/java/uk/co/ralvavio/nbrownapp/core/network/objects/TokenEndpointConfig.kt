package uk.co.ralvavio.nbrownapp.core.network.objects

/**
 * The remote-config value "tokenEndpointConfig": the token endpoint of each environment.
 */
class TokenEndpointConfig(val endpoints: Endpoints?) {
    class Endpoints(val qa: TokenEndpointModel?, val preprod: TokenEndpointModel?, val production: TokenEndpointModel?)

    class TokenEndpointModel(val url: String)
}
