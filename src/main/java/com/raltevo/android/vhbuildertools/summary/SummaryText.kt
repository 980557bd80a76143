package com.raltevo.android.vhbuildertools.summary

/** The address of a product list page to load. */
class SummaryText(val url: String)
