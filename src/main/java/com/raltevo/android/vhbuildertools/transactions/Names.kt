package com.raltevo.android.vhbuildertools.transactions

// The body a SQLDelight transaction runs.
typealias TransactionBody = () -> Any?
