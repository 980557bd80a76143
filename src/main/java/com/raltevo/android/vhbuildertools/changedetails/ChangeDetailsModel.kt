package com.raltevo.android.vhbuildertools.changedetails

import com.raltevo.android.vhbuildertools.summary.SummaryRow

/** The "change details" sheet: its rows and what a tap on one does. */
class ChangeDetailsModel(val rows: List<SummaryRow>, val onRowClick: (SummaryRow) -> Unit)
