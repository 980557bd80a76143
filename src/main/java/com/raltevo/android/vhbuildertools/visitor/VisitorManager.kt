/*
 * Declares VisitorManager as a ConfigSource built from session state, a visitor store, an event
 * tracker, a session provider, a coroutine scope and two event flows.
 */
package com.raltevo.android.vhbuildertools.visitor

import com.raltevo.android.vhbuildertools.datasource.ConfigSource
import com.raltevo.android.vhbuildertools.session.SessionProvider
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every parameter is a private val, so the dependencies are fixed at construction and hidden from
 * callers.
 */
class VisitorManager(
    private val sessionState: MutableStateFlow<Any?>,
    private val store: com.raltevo.android.vhbuildertools.sa.VisitorStore,
    private val eventTracker: EventTracker,
    private val sessionProvider: SessionProvider,
    private val scope: CoroutineScope,
    private val events: FlowCollector<Any>,
    private val networkEvents: MutableSharedFlow<Any>
) : ConfigSource
