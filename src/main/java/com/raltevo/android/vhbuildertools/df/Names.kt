package com.raltevo.android.vhbuildertools.df

// The dialog whose cancel button address.ViewClickDispatcher (case 2) is.
typealias j1 = android.app.Dialog
