package com.raltevo.android.vhbuildertools.kr

import com.raltevo.android.vhbuildertools.creditapplication.AddressManualDestination
import com.raltevo.android.vhbuildertools.creditapplication.AddressResultsDestination

// The address sheet's destinations under the names its graph gives them.
typealias a = AddressManualDestination
typealias n = AddressResultsDestination

// The address sheet's start arguments: it takes none, so they are always absent.
typealias e = Unit?
