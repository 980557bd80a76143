package com.raltevo.android.vhbuildertools.defaulttransitions

// The transitions a @NavHostGraph takes when it names none.
typealias DefaultTransitions = com.ramcosta.composedestinations.animations.defaults.NoTransitions
