package shopserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

/**
 * The sign-in server (an OpenID Connect realm at auth/realms/shop) and the shop's web session:
 * - GET …/protocol/openid-connect/auth: signs in the user the setting `shop.user` names (default
 *   "jane.doe@example.com", the first of accounts.json) and redirects to the request's redirect_uri with a new code and the request's state;
 * - POST …/protocol/openid-connect/token: a code issued above (once) or a refresh token issued
 *   here gives tokens; anything else is refused (400 invalid_grant);
 * - GET …/protocol/openid-connect/logout: ends the session of the id_token_hint and redirects back
 *   with the request's state;
 * - POST account/keycloak/session: an access token issued here gives the site's session cookie;
 * - POST token/anonymous (remote config's tokenEndpointConfig): a new anonymous token, which the
 *   shopper's own endpoints take as a token issued here (see [ShopState.knows]).
 */
class AuthService(private val state: ShopState) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (path.take(3) == listOf("auth", "realms", "shop")) {
            return when (path.drop(3).joinToString("/")) {
                "protocol/openid-connect/auth" -> authorize(request)
                "protocol/openid-connect/token" -> token(request)
                "protocol/openid-connect/logout" -> logout(request)
                else -> null
            }
        }
        if (request.method == "POST" && path == listOf("token", "anonymous")) {
            val token = "anon-" + System.nanoTime().toString(36)
            state.anonymousTokens.add(token)
            return json(200, mapOf("access_token" to token, "token_type" to "Bearer", "expires_in" to 1800))
        }
        if (request.method == "POST" && path == listOf("account", "keycloak", "session")) {
            val access = request.body?.utf8()?.let { gson.fromJson(it, Map::class.java)["access_token"] as? String }
            val user = state.accessTokens[access] ?: return json(401, mapOf("error" to "unknown access token"))
            return MockResponse.Builder().code(200).addHeader("Set-Cookie", "shop_session=$user-${access!!.takeLast(8)}; Path=/")
                .addHeader("Content-Type", "application/json").body(gson.toJson(mapOf("user" to user))).build()
        }
        return null
    }

    private fun authorize(request: RecordedRequest): MockResponse {
        val url = request.url
        val redirect = url.queryParameter("redirect_uri") ?: return json(400, mapOf("error" to "invalid_request"))
        val code = "code-" + System.nanoTime().toString(36)
        state.codes[code] = listOf(System.getProperty("shop.user", "jane.doe@example.com"), url.queryParameter("client_id"), url.queryParameter("nonce"))
        return redirect(redirect, "code" to code, "state" to url.queryParameter("state"))
    }

    private fun token(request: RecordedRequest): MockResponse {
        val form = request.body?.utf8().orEmpty().split('&').filter { '=' in it }
            .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val grant = when (form["grant_type"]) {
            "authorization_code" -> state.codes.remove(form["code"])
            "refresh_token" -> state.refreshTokens[form["refresh_token"]]?.let { listOf(it, form["client_id"], null) }
            else -> null
        } ?: return json(400, mapOf("error" to "invalid_grant", "error_description" to "unknown or used code"))
        val user = grant[0]!!
        val id = System.nanoTime().toString(36)
        val access = "access-$id"
        state.accessTokens[access] = user
        state.refreshTokens["refresh-$id"] = user
        return json(200, mapOf(
            "access_token" to access, "token_type" to "Bearer", "expires_in" to 2700,
            "refresh_token" to "refresh-$id", "refresh_expires_in" to 1800, "id_token" to idToken(user, grant[1], grant[2]),
            "scope" to form["scope"].orEmpty(), "session_state" to id, "not-before-policy" to 0,
        ))
    }

    private fun logout(request: RecordedRequest): MockResponse {
        val user = request.url.queryParameter("id_token_hint")?.let(::userOf)
        state.accessTokens.values.removeAll { it == user }
        state.refreshTokens.values.removeAll { it == user }
        val redirect = request.url.queryParameter("redirect_uri") ?: return json(200, mapOf("ended" to user))
        return redirect(redirect, "state" to request.url.queryParameter("state"))
    }

    private fun redirect(to: String, vararg params: Pair<String, String?>): MockResponse {
        val query = params.filter { it.second != null }.joinToString("&") { "${it.first}=${java.net.URLEncoder.encode(it.second, "UTF-8")}" }
        return MockResponse.Builder().code(302).addHeader("Location", to + (if ('?' in to) "&" else "?") + query).build()
    }

    // An unsigned JWT naming the user, for the client and with the nonce its request gave (AppAuth
    // checks those claims, not a signature).
    private fun idToken(user: String, client: String?, nonce: String?): String {
        val enc = java.util.Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val claims = gson.toJson(mapOf("sub" to user, "iss" to "shop", "aud" to client, "iat" to now, "exp" to now + 2700, "nonce" to nonce))
        return enc.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + enc.encodeToString(claims.toByteArray()) + "."
    }

    private fun userOf(idToken: String): String? = runCatching {
        gson.fromJson(String(java.util.Base64.getUrlDecoder().decode(idToken.split('.')[1])), Map::class.java)["sub"] as String
    }.getOrNull()
}
