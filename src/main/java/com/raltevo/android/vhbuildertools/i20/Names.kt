/*
 * Makes the environment package's BagPayload available under this package's name, so its files can
 * refer to it directly.
 */
package com.raltevo.android.vhbuildertools.i20

typealias BagPayload = com.raltevo.android.vhbuildertools.environment.BagPayload
