package com.raltevo.android.vhbuildertools.sqlite.framework

import com.raltevo.android.vhbuildertools.db.OpenHelper
import com.raltevo.android.vhbuildertools.db.OpenHelperConfiguration
import com.raltevo.android.vhbuildertools.db.OpenHelperFactory

/**
 * Builds a new helper on every call, passing the configuration's fields through unchanged in
 * constructor order.
 */
class FrameworkSQLiteOpenHelperFactory : OpenHelperFactory {
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name, configuration.callback, configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
