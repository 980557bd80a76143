package com.raltevo.android.vhbuildertools.database

// A SQLDelight row mapper of the Apollo cache's two-column records (key, record).
typealias RowMapper = (String, String) -> Any?
