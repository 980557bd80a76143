package com.raltevo.android.vhbuildertools.deliveryinstructions

import com.raltevo.android.vhbuildertools.instructions.DeliveryInstruction

/** Told the delivery instruction the shopper picked. */
typealias DeliveryInstructionsListener = (DeliveryInstruction) -> Unit
