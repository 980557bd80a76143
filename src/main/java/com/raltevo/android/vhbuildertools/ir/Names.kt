package com.raltevo.android.vhbuildertools.ir

// The account size guides graph's destinations under the names it gives them: a guide (the legacy
// size guide, which shows the guide the shared view model holds) and the guides, its start.
internal typealias a = com.raltevo.android.vhbuildertools.pdp.navigation.LegacySizeGuideDestination
typealias b = AccountSizeGuidesDestination
