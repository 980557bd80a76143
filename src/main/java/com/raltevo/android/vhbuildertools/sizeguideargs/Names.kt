package com.raltevo.android.vhbuildertools.sizeguideargs

// The legacy size guide's arguments are the size guide's: id, name and the brand when known.
typealias LegacySizeGuideNavArgs = com.raltevo.android.vhbuildertools.sizeguide.SizeGuideNavArgs
