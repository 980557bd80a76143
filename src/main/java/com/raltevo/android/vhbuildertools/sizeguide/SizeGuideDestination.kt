package com.raltevo.android.vhbuildertools.sizeguide

import com.raltevo.android.vhbuildertools.sizeguidemodel.SizeGuide
import com.raltevo.android.vhbuildertools.sizeguidemodel.SizeGuideV2

/** Where a product's size guide opens, for each form of guide. */
class SizeGuideDestination(val sizeGuide: SizeGuide)

class SizeGuideV2Destination(val sizeGuide: SizeGuideV2)
