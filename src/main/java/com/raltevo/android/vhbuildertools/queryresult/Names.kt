package com.raltevo.android.vhbuildertools.queryresult

import app.cash.sqldelight.db.QueryResult

// SQLDelight's QueryResult under the names the driver code merged into ActionHandler uses.
object QueryValue {
    fun <T> of(value: T) = QueryResult.Value(value)
}

object QueryUnit {
    val value = QueryResult.Unit.value
}
