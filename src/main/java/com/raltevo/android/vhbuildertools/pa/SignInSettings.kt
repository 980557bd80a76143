package com.raltevo.android.vhbuildertools.pa

/**
 * The sign-in settings the visitor store starts with.
 */
class SignInSettings {
    companion object {
        @JvmStatic
        fun defaults() = SignInSettings()
    }
}
