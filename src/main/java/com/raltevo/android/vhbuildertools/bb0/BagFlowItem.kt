package com.raltevo.android.vhbuildertools.bb0

/** One row of the bag's list, of the kind [type] names. */
class BagFlowItem(val type: Int)
