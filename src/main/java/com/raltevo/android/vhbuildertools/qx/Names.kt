package com.raltevo.android.vhbuildertools.qx

// kotlinx.coroutines.flow under the name the component and ab0.t's bag snackbar use.
typealias j = kotlinx.coroutines.flow.MutableSharedFlow<Any>
