package com.raltevo.android.vhbuildertools.values

// The navigation argument's value wrapper, under the name the dispatcher casts to.
typealias ValueWrapper = com.raltevo.android.vhbuildertools.model.ValueWrapper
