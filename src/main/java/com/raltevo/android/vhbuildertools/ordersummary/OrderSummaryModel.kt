package com.raltevo.android.vhbuildertools.ordersummary

import com.raltevo.android.vhbuildertools.summary.SummaryRow

/** The order summary sheet: its rows and what a tap on one does. */
class OrderSummaryModel(val rows: List<SummaryRow>, val onRowClick: (SummaryRow) -> Unit)
