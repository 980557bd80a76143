package com.raltevo.android.vhbuildertools.sqlite.framework

import android.database.sqlite.SQLiteStatement
import com.raltevo.android.vhbuildertools.db.SupportStatement

/**
 * One statement object serves both roles: binding through the program base and executing here.
 */
class FrameworkSQLiteStatement constructor(@JvmField val delegate: SQLiteStatement) :
    FrameworkSQLiteProgram(delegate), SupportStatement {
    override fun executeUpdateDelete() = delegate.executeUpdateDelete()

    override fun executeInsert() = delegate.executeInsert()
}
