package com.raltevo.android.vhbuildertools.delivery

import com.raltevo.android.vhbuildertools.checkout.DeliveryFragment

/** Tells the delivery step what the shopper does in its delivery options. */
class DeliveryListener(val fragment: DeliveryFragment)
