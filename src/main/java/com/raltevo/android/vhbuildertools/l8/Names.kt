package com.raltevo.android.vhbuildertools.l8

// androidx.sqlite's database and query under the compiled names of the app's helpers.
typealias g = androidx.sqlite.db.SupportSQLiteDatabase
typealias m = androidx.sqlite.db.SupportSQLiteQuery
