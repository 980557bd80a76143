/*
 * Gives content destinations the shared common nav type under the name ContentNavType.
 */
package com.raltevo.android.vhbuildertools.content

import com.raltevo.android.vhbuildertools.navtypes.CommonNavType

val ContentNavType = CommonNavType.INSTANCE
