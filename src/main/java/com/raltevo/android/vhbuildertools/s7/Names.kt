package com.raltevo.android.vhbuildertools.s7

// Navigation's controller and navigator under the compiled names of the app's helpers.
typealias b0 = androidx.navigation.NavHostController
typealias k0 = androidx.navigation.Navigator<*>
