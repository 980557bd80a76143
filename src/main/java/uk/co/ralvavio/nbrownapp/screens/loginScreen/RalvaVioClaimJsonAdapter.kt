/*
 * Reads the claim as an untyped JSON object and writes its map back as it is.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Numbers inside the claim come back as Double: {"tier":2} gives values["tier"] == 2.0.
 */
public class RalvaVioClaimJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<RalvaVioClaim>() {

    // A JSON null reads as no claim.
    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): RalvaVioClaim? =
        (reader.readJsonValue() as Map<String, Any?>?)?.let(::RalvaVioClaim)

    public override fun toJson(writer: JsonWriter, value: RalvaVioClaim?) {
        // A null claim is written as JSON null.
        writer.jsonValue(value?.values)
    }
}
