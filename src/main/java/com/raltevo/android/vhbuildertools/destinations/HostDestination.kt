package com.raltevo.android.vhbuildertools.destinations

/** The destination that hosts a fragment graph. */
class HostDestination private constructor() {
    companion object {
        @JvmField
        val INSTANCE = HostDestination()
    }
}
