package com.raltevo.android.vhbuildertools.deliveryoptions

import android.content.Context
import android.widget.RadioGroup

/** The checkout's delivery choices; its listener is the delivery step that shows them. */
class DeliveryOptionsView(context: Context) : RadioGroup(context) {
    var listener: Any? = null
}
