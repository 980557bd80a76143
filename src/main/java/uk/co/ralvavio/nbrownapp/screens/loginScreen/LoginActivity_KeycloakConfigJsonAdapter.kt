/*
 * Reads and writes KeycloakConfig with Moshi's streaming reader and writer, passing the scopes
 * list to a List<String> adapter from the same Moshi.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// The adapter Moshi looks up for LoginActivity.KeycloakConfig: {"scopes": [...]}.
class LoginActivity_KeycloakConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LoginActivity.KeycloakConfig>() {
    /**
     * selectName returns 0 for "scopes" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("scopes")
    private val scopesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    override fun fromJson(reader: JsonReader): LoginActivity.KeycloakConfig {
        var scopes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for scopes throws; if "scopes" appears twice, the later value
                // wins.
                0 -> scopes = scopesAdapter.fromJson(reader) ?: throw JsonDataException("scopes was null at ${reader.path}")
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing key throws only after the whole object has been read: {"x":2} fails here,
        // while {"scopes":["openid"],"x":2} gives [openid] and skips x.
        return LoginActivity.KeycloakConfig(scopes ?: throw JsonDataException("scopes missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: LoginActivity.KeycloakConfig?) {
        // A null config is not written as JSON null; it throws instead.
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject().name("scopes")
        scopesAdapter.toJson(writer, value.scopes)
        writer.endObject()
    }
}
