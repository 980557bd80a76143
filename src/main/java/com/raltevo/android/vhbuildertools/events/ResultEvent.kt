package com.raltevo.android.vhbuildertools.events

/** A one-off result for an observer, such as whether a Google Pay payment went through. */
class ResultEvent<T>(val content: T) {
    var handled = false
        private set

    /** The content the first time it is asked for, null after. */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
