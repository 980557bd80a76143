package com.raltevo.android.vhbuildertools.lr

val NavArgString = com.ramcosta.composedestinations.navargs.primitives.stringNavType
val NavArgBoolean = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
