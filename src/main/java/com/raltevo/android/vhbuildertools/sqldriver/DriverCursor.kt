package com.raltevo.android.vhbuildertools.sqldriver

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * SQLDelight's Android driver cursor and statement binder, as R8 merged them into ActionHandler
 * (the driver keeps its cursor private, so the merged code reads it here).
 */
class DriverCursor(val cursor: Cursor) {
    fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
}

class DriverStatement(private val program: SupportSQLiteProgram) {
    // SQLDelight counts parameters from 0, SQLite from 1.
    fun bindString(index: Int, value: String?) =
        if (value == null) program.bindNull(index + 1) else program.bindString(index + 1, value)
}
