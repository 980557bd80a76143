package com.raltevo.android.vhbuildertools.account

/** What signing in on the account screen gave: the route to go back to, and the account's brand. */
class AccountResult(val returnRoute: String?, val brand: String?)
