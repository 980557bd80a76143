package com.raltevo.android.vhbuildertools.sqlite.framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * An open helper on the platform's SQLite; androidx.sqlite's framework helper does the work.
 */
class FrameworkSQLiteOpenHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean
) : SupportSQLiteOpenHelper by androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .noBackupDirectory(useNoBackupDirectory)
        .allowDataLossOnRecovery(allowDataLossOnRecovery)
        .build()
)
