/*
 * Delegates to Apollo's readTypename extension, which is imported under another name so this
 * member can keep the same name.
 */
package com.raltevo.android.vhbuildertools.resources

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readTypename as apolloReadTypename

object ComposeResources {
    // Apollo's JsonReader.readTypename.
    fun readTypename(reader: JsonReader): String = reader.apolloReadTypename()
}
