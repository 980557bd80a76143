package com.raltevo.android.vhbuildertools.n3

import com.raltevo.android.vhbuildertools.json.f

object q {
    // Apollo's missingField.
    fun D(reader: f, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)
}
