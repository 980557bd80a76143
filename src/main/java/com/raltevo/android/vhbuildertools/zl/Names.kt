package com.raltevo.android.vhbuildertools.zl

typealias b = com.google.firebase.analytics.ParametersBuilder
