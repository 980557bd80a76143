package com.raltevo.android.vhbuildertools.compose

import com.apollographql.apollo.api.json.JsonReader

object ComposeHelpers {
    // Apollo's missingField.
    fun missingField(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)
}
