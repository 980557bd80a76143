/*
 * A Gson deserializer that picks BaseAddress's concrete subclass from the JSON's "type" field,
 * then has Gson fill in that subclass.
 */
package uk.co.ralvavio.nbrownapp.helpers.address

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.raltevo.android.vhbuildertools.address.BaseAddress
import java.lang.reflect.Type

/** Reads a stored address as the kind its "type" names. */
class BaseAddressDeSerializer : JsonDeserializer<BaseAddress> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseAddress {
        // Only the exact value "COLLECTION_POINT" selects CollectionPoint; any other value, or no
        // "type" field, reads as Postal.
        val kind = if (json.asJsonObject.get("type")?.asString == "COLLECTION_POINT") BaseAddress.CollectionPoint::class.java else BaseAddress.Postal::class.java
        return context.deserialize(json, kind)
    }
}
