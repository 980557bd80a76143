package com.raltevo.android.vhbuildertools.screenflow

/** A screen flow's state and a change to it, as its callbacks receive them. */
object ScreenFlow {
    class State {
        class Change
    }
}
