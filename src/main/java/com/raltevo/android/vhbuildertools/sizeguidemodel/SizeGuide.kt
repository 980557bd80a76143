package com.raltevo.android.vhbuildertools.sizeguidemodel

/** A product's size guide content, in its first form. */
class SizeGuide

/** A product's size guide content, in its second form. */
class SizeGuideV2
