package com.raltevo.android.vhbuildertools.json

// Apollo's JSON reader and writer under the names SizeGuidesAdapter uses.
typealias f = com.apollographql.apollo.api.json.JsonReader
typealias g = com.apollographql.apollo.api.json.JsonWriter
