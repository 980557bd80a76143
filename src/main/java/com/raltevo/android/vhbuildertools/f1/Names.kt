package com.raltevo.android.vhbuildertools.f1

typealias ScaffoldState = androidx.compose.material.ScaffoldState
typealias SnackbarDuration = androidx.compose.material.SnackbarDuration
typealias SnackbarResult = androidx.compose.material.SnackbarResult
