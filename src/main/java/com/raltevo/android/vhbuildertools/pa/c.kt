package com.raltevo.android.vhbuildertools.pa

/**
 * The sign-in settings the visitor store starts with.
 */
class c {
    companion object {
        @JvmStatic
        fun a() = c()
    }
}
