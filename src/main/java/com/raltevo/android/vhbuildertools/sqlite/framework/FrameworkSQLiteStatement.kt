/*
 * Exposes a framework SQLiteStatement as a SupportSQLiteStatement: binding and closing come from
 * FrameworkSQLiteProgram over the same object, and each execute or simple-query call is forwarded
 * and returns its result.
 */
package com.raltevo.android.vhbuildertools.sqlite.framework

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement as SupportStatement

class FrameworkSQLiteStatement constructor(@JvmField val delegate: SQLiteStatement) :
    FrameworkSQLiteProgram(delegate), SupportStatement {
    override fun execute() = delegate.execute()

    override fun executeUpdateDelete() = delegate.executeUpdateDelete()

    override fun executeInsert() = delegate.executeInsert()

    override fun simpleQueryForLong() = delegate.simpleQueryForLong()

    override fun simpleQueryForString(): String? = delegate.simpleQueryForString()
}
