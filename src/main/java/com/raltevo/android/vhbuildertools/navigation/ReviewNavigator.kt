package com.raltevo.android.vhbuildertools.navigation

typealias ReviewNavigator = androidx.navigation.NavController
