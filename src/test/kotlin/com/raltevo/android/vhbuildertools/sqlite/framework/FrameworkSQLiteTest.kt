/*
 * Exercises the framework SQLite wrappers in Robolectric. One test opens a named database through
 * FrameworkSQLiteOpenHelperFactory and lets the version-1 callback create the schema on first
 * access. The other drives FrameworkSQLiteStatement's binding and execution methods over an
 * in-memory database.
 */
package com.raltevo.android.vhbuildertools.sqlite.framework

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameworkSQLiteTest {

    @Test
    fun factoryOpensADatabaseThatItsCallbackCreates() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name("bag.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE item (id TEXT PRIMARY KEY, qty INTEGER)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        val helper = FrameworkSQLiteOpenHelperFactory().create(config)
        // Reading writableDatabase opens the file and triggers onCreate; the table does not exist
        // before this.
        val db = helper.writableDatabase
        db.execSQL("INSERT INTO item VALUES (?, ?)", arrayOf("sku-1", 2))
        db.query("SELECT qty FROM item WHERE id = ?", arrayOf("sku-1")).use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
        assertEquals("bag.db", helper.databaseName)
        helper.close()
    }

    @Test
    fun statementBindsInsertsAndUpdatesThroughTheWrappers() {
        // create(null) gives an in-memory database, so no file is left behind.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE item (id TEXT, price REAL, qty INTEGER, note BLOB)")
        val insert = FrameworkSQLiteStatement(db.compileStatement("INSERT INTO item VALUES (?, ?, ?, ?)"))
        insert.bindString(1, "sku-1")
        insert.bindDouble(2, 9.5)
        insert.bindLong(3, 1)
        insert.bindBlob(4, byteArrayOf(1, 2))
        // executeInsert returns the new row id; a fresh table gives 1 and then 2.
        assertEquals(1L, insert.executeInsert())
        // clearBindings resets every parameter before the compiled statement is reused.
        insert.clearBindings()
        insert.bindString(1, "sku-2")
        insert.bindNull(2)
        insert.bindLong(3, 3)
        insert.bindNull(4)
        assertEquals(2L, insert.executeInsert())
        insert.close()

        // sku-1 has price 9.5, above 9.0, and sku-2 has a NULL price, so both rows match and the
        // count is 2.
        val update = FrameworkSQLiteStatement(db.compileStatement("UPDATE item SET qty = qty + ? WHERE price IS NULL OR price > ?"))
        update.bindLong(1, 10)
        update.bindDouble(2, 9.0)
        assertEquals(2, update.executeUpdateDelete())

        val sum = FrameworkSQLiteStatement(db.compileStatement("SELECT SUM(qty) FROM item WHERE price = ?"))
        sum.bindDouble(1, 9.5)
        // Only sku-1 has price 9.5; its qty was 1, plus 10 from the update, giving 11.
        assertEquals(11L, sum.simpleQueryForLong())
        db.close()
    }
}
