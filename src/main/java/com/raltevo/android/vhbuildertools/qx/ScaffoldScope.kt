package com.raltevo.android.vhbuildertools.qx

import com.raltevo.android.vhbuildertools.gb0.BagMessage
import kotlinx.coroutines.flow.Flow

/** A screen whose bag snackbar shows the bag's messages. */
interface ScaffoldScope {
    val messages: Flow<BagMessage>
}
