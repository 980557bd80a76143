/*
 * Declares a single call that opens the account screen, leaving the means to implementers.
 */
package com.raltevo.android.vhbuildertools.account

interface AccountNavigation {
    fun openAccount()
}
