package com.raltevo.android.vhbuildertools.bagsync

/**
 * One instance for the whole app, reached through holder.
 */
class OngoingBagSync private constructor() {
    companion object holder {
        private val shared by lazy { OngoingBagSync() }

        fun getInstance(): OngoingBagSync = shared
    }
}
