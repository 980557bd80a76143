package com.raltevo.android.vhbuildertools.landing

import com.raltevo.android.vhbuildertools.account.AccountFragment

// The account screen is the landing screen that signing in returns to.
typealias LandingContainerFragment = AccountFragment
