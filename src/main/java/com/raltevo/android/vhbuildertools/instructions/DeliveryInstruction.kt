package com.raltevo.android.vhbuildertools.instructions

/** A delivery instruction the shopper picks (e.g. where to leave the parcel). */
class DeliveryInstruction(val text: String)
