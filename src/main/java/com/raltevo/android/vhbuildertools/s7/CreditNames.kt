package com.raltevo.android.vhbuildertools.s7

typealias e = androidx.navigation.NamedNavArgument
