/*
 * Builds a framework-backed open helper from a SupportSQLite configuration, forwarding only its
 * context, name, callback, no-backup-directory flag and data-loss-on-recovery flag.
 */
package com.raltevo.android.vhbuildertools.sqlite.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory

class FrameworkSQLiteOpenHelperFactory : OpenHelperFactory {
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name, configuration.callback, configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
