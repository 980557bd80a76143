package com.raltevo.android.vhbuildertools.summary

/** One row of a summary sheet: its id, title and value. */
data class SummaryRow(val id: Int, val title: String, val value: String)
