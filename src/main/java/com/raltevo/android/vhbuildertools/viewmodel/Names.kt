/*
 * Aliases androidx's ViewModelStoreOwner under this package's name.
 */
package com.raltevo.android.vhbuildertools.viewmodel

typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
