package com.raltevo.android.vhbuildertools.datasource

/**
 * Where a screen learns who its visitor is.
 */
interface ConfigSource
