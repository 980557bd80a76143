package com.raltevo.android.vhbuildertools.destinations

// The routes of the three screens a NavState's nav host registers.
const val FirstDestination = "first"
const val SecondDestination = "second"
const val ThirdDestination = "third"
