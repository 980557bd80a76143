package com.raltevo.android.vhbuildertools.model

/** A value handed to a callback that takes any kind of value. */
class ValueWrapper(val value: Any?)
