package com.raltevo.android.vhbuildertools.g2

import com.ramcosta.composedestinations.spec.Direction

fun c(route: String): Direction = Direction(route)
