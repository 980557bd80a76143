package com.raltevo.android.vhbuildertools.engine

import com.raltevo.android.vhbuildertools.headers.HeaderKeys
import com.raltevo.android.vhbuildertools.requests.RequestBuilder

// Adds every key/value pair to the builder except the filtered key.
class ParamAppender(private val builder: RequestBuilder) : Function2<String, String, Unit> {
    override fun invoke(key: String, value: String) {
        // The match is exact and case-sensitive; every other pair is added unchanged.
        if (key != HeaderKeys.filteredKey)
            builder.add(key, value)
    }
}
