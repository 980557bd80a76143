package com.raltevo.android.vhbuildertools.entries

/** An entry of a list the app works through, and whether it is done. */
class Entry(val state: State) {
    class State(val done: Boolean)
}
