package com.raltevo.android.vhbuildertools.sizeguides

// The legacy size guides sheet graph's arguments: its start route's, whatever their type.
typealias SizeGuidesArgs = com.raltevo.android.vhbuildertools.k60.NavArgs
