package com.raltevo.android.vhbuildertools.ib0

/** The state of one bag line, keyed by [id]. */
class BagItemState(val id: String)
