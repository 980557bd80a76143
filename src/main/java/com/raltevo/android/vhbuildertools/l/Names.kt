package com.raltevo.android.vhbuildertools.l

typealias e = androidx.activity.result.ActivityResultRegistryOwner
