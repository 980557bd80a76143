package com.raltevo.android.vhbuildertools.lr

// The nav types of credit step three's address and credit check arguments (SwitchLambda 27, 28,
// which only CreditApplicationStepThreeScreenDestination uses).
val NavArgString = com.raltevo.android.vhbuildertools.creditnavtype.NavArgString.instance
val NavArgBoolean = com.raltevo.android.vhbuildertools.creditnavtype.NavArgBoolean.instance
