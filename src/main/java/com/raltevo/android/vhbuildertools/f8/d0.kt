/*
 * Names Room's RoomDatabase base class d0 inside this package.
 */
package com.raltevo.android.vhbuildertools.f8

typealias d0 = androidx.room.RoomDatabase
