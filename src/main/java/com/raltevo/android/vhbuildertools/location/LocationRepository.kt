/*
 * LocationRepository only holds what it is given: a JSON adapter, a client, a coroutine scope and
 * a FlowCollector for events.
 */
package com.raltevo.android.vhbuildertools.location

import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LocationRepository(
    private val adapter: JsonAdapter<*>,
    private val client: com.raltevo.android.vhbuildertools.me.h,
    private val scope: CoroutineScope,
    private val events: FlowCollector<Any>
)
