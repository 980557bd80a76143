package com.raltevo.android.vhbuildertools.cartitems

// The bag screen, by the name the bag's own lambdas give it.
typealias CartFragment = com.raltevo.android.vhbuildertools.bag.BagFragment
