/*
 * Adapts a framework SQLiteProgram to the androidx SupportSQLiteProgram interface, so bindings and
 * closing made through the androidx API reach the wrapped program.
 */
package com.raltevo.android.vhbuildertools.sqlite.framework

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram as SupportProgram

/**
 * Delegates all calls to an implementation of [SQLiteProgram].
 */
open class FrameworkSQLiteProgram constructor(@JvmField val program: SQLiteProgram) : SupportProgram {
    /**
     * Methods are final, so subclasses inherit binding unchanged; indexes pass straight through,
     * keeping the framework's 1-based parameter numbering.
     */
    final override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    final override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    final override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    final override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    final override fun clearBindings() {
        program.clearBindings()
    }

    /**
     * Closes the wrapped program itself, not just this wrapper.
     */
    final override fun close() {
        program.close()
    }
}
