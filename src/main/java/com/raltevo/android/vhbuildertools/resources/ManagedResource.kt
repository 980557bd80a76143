/*
 * Gives java.io.Closeable a second name, so Kotlin's use works on it as before.
 */
package com.raltevo.android.vhbuildertools.resources

typealias ManagedResource = java.io.Closeable
