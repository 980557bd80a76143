package com.raltevo.android.vhbuildertools.homescreen

import com.raltevo.android.vhbuildertools.bag.BagFlowItem

/** What the home screen shows: the products of its two carousels and how many each search found. */
class HomeScreenViewData(
    val newIn: List<BagFlowItem>,
    val newInTotal: Int,
    val beInspired: List<BagFlowItem>
)
