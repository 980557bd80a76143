/*
 * A hand-written Moshi adapter. Reading takes the whole JSON value as plain maps and picks out
 * each environment's url. Writing rebuilds the same nested maps and hands them to the writer in
 * one jsonValue call.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Reads and writes {"endpoints": {"qa": {"url": …}, "preprod": …, "production": …}}; a JSON null is no config.
public class TokenEndpointConfigJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<TokenEndpointConfig>() {
    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): TokenEndpointConfig? {
        // A JSON null reads as no config at all, rather than as a config with null endpoints.
        val config = reader.readJsonValue() as Map<String, Any?>? ?: return null
        val endpoints = config["endpoints"] as Map<String, Map<String, Any?>?>?
        val model = { name: String -> (endpoints?.get(name)?.get("url") as String?)?.let(TokenEndpointConfig::TokenEndpointModel) }
        // A missing endpoints key gives a config whose endpoints are null. A missing environment
        // or url gives a null model; for example, {"endpoints":{"qa":{}}} yields qa as null.
        return TokenEndpointConfig(endpoints?.let { TokenEndpointConfig.Endpoints(model("qa"), model("preprod"), model("production")) })
    }

    public override fun toJson(writer: JsonWriter, value: TokenEndpointConfig?) {
        val endpoints = value?.endpoints?.let { mapOf("qa" to it.qa, "preprod" to it.preprod, "production" to it.production) }
        // A null config is written as JSON null, and each model present is written as an object
        // holding only its url.
        writer.jsonValue(value?.let { mapOf("endpoints" to endpoints?.mapValues { e -> e.value?.let { m -> mapOf("url" to m.url) } }) })
    }
}
