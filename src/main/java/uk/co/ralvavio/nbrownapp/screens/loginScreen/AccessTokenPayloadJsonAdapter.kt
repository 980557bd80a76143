/*
 * Converts AccessTokenPayload to and from a JSON object with the keys scope and ralvavioClaim,
 * handing each value to an adapter taken from the given Moshi. fromJson accepts the two keys in
 * any order and skips unknown keys. It builds the payload only after the object closes, so a
 * missing or null field throws instead of giving a partial object.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessTokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AccessTokenPayload>() {

    /**
     * The index of each name here is what selectName returns below: 0 is scope, 1 is ralvavioClaim.
     */
    val options: JsonReader.Options = JsonReader.Options.of("scope", "ralvavioClaim")
    val scopeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scope")
    val claimAdapter: JsonAdapter<RalvaVioClaim> = moshi.adapter(RalvaVioClaim::class.java, emptySet(), "claim")
    public override fun fromJson(reader: JsonReader): AccessTokenPayload {
        var scope: String? = null
        var claim: RalvaVioClaim? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, and that key and its value are
            // skipped whole. An unexpected key such as "exp" does not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // An explicit JSON null for scope throws unexpectedNull at once, rather than
                    // being treated as absent.
                    scope = scopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                }
                1 -> {
                    claim = claimAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claim", "ralvavioClaim", reader)
                }
            }
        }

        reader.endObject()
        // This runs after endObject, so a key that never appeared leaves its local null and throws
        // missingProperty. If a key appears twice, the last value read is kept.
        return AccessTokenPayload(
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            claim = claim ?: throw Util.missingProperty("claim", "ralvavioClaim", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AccessTokenPayload?): Unit {
        // Writing fails for a null payload, so writing a nullable value needs the adapter wrapped
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scope")
        scopeAdapter.toJson(writer, value.scope)
        writer.name("ralvavioClaim")
        claimAdapter.toJson(writer, value.claim)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AccessTokenPayload").append(')')
    }
}
