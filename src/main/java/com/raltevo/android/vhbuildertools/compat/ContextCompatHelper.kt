package com.raltevo.android.vhbuildertools.compat

typealias ContextCompatHelper = androidx.core.content.ContextCompat
