/*
 * Lets config code use the feature flags and app config types by short names in this package.
 */
package com.raltevo.android.vhbuildertools.config

typealias FeatureFlags = com.raltevo.android.vhbuildertools.features.FeatureFlags
typealias AppConfig = com.raltevo.android.vhbuildertools.appconfig.AppConfig
