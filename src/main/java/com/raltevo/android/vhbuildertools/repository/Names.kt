/*
 * Makes the featureflags package's FeatureFlags available under this package's name.
 */
package com.raltevo.android.vhbuildertools.repository

typealias FeatureFlags = com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
