package com.raltevo.android.vhbuildertools.sh

import com.apollographql.apollo.api.json.readTypename
import com.raltevo.android.vhbuildertools.json.f

object c {
    // Apollo's JsonReader.readTypename.
    fun L(reader: f): String = reader.readTypename()
}
