package com.raltevo.android.vhbuildertools.sqlite.framework

import android.database.sqlite.SQLiteProgram
import com.raltevo.android.vhbuildertools.db.SupportProgram

/**
 * Delegates all calls to an implementation of [SQLiteProgram].
 */
open class FrameworkSQLiteProgram constructor(@JvmField val program: SQLiteProgram) : SupportProgram {
    final override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    /**
     * This override takes the value before the index; the framework call needs them swapped back
     * to index first.
     */
    final override fun bindDouble(value: Double, index: Int) {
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

    /**
     * Closing this wrapper closes the wrapped program.
     */
    final override fun close() {
        program.close()
    }
}
