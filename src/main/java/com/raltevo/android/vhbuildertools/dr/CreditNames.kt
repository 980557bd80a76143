package com.raltevo.android.vhbuildertools.dr

// The transitions a @NavHostGraph takes when it names none (its one instance is `a`).
typealias b = com.ramcosta.composedestinations.animations.defaults.NoTransitions
