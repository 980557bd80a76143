package com.raltevo.android.vhbuildertools.pdp

// The legacy size guides sheet graph's start: the legacy loading destination (sku, sizes, truefitEnabled).
typealias LegacySizeGuidesBottomSheetDestination = com.raltevo.android.vhbuildertools.pdp.navigation.LegacyLoadingDestination
