package com.raltevo.android.vhbuildertools.sizeguidesdefaults

// The legacy size guides sheet graph's default start arguments: none (a host gives its start route's).
typealias DefaultSizeGuidesArgs = com.raltevo.android.vhbuildertools.k60.NoArgs
