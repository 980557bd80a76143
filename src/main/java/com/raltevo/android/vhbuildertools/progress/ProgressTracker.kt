package com.raltevo.android.vhbuildertools.progress

/** How many product events are in progress; the product callbacks read it. */
object ProgressTracker {
    var count = 0
}
