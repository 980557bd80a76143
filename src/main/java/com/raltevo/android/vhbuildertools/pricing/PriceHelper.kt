package com.raltevo.android.vhbuildertools.pricing

/** Formats checkout's prices. */
class PriceHelper
