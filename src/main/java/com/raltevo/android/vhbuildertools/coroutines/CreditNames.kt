package com.raltevo.android.vhbuildertools.coroutines

// kotlinx.coroutines' context elements under the names the lambda tables cast to.
typealias DispatcherElement = kotlinx.coroutines.CoroutineDispatcher
typealias CoroutineScopeElement = kotlinx.coroutines.ExecutorCoroutineDispatcher
