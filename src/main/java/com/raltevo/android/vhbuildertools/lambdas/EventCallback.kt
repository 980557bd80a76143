package com.raltevo.android.vhbuildertools.lambdas

/** Receives a screen's UI event. */
fun interface EventCallback {
    operator fun invoke(event: Any)
}

/** The event that carries nothing but its arrival. */
object SingletonEvent
