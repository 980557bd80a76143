/*
 * Gives the credit graph's four outcome destinations the one-letter names that its graph code uses
 * to refer to them.
 */
package com.raltevo.android.vhbuildertools.kr

import com.raltevo.android.vhbuildertools.creditapplication.CreditApprovedDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditDeclinedDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditLeaveDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditReferredDestination

// The credit graph's destinations under the names its graph gives them.
typealias g = CreditDeclinedDestination
typealias b = CreditReferredDestination
typealias o = CreditApprovedDestination
typealias l = CreditLeaveDestination
