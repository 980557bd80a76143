package com.raltevo.android.vhbuildertools.dr

// The transitions a @NavHostGraph takes when it names none.
typealias DefaultTransitions = com.ramcosta.composedestinations.animations.defaults.NoTransitions
