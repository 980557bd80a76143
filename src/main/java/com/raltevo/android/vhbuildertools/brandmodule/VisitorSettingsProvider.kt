/*
 * Builds visitor settings from the app's package name; the brand module argument is not read.
 */
package com.raltevo.android.vhbuildertools.brandmodule

import android.content.Context
import com.raltevo.android.vhbuildertools.visitor.VisitorSettings

object VisitorSettingsProvider {
    fun provide(module: BrandModule, context: Context): VisitorSettings = VisitorSettings(context.packageName)
}
