package com.raltevo.android.vhbuildertools.arraynavtypes

val StringArrayNavType = com.ramcosta.composedestinations.navargs.primitives.array.stringArrayNavType
