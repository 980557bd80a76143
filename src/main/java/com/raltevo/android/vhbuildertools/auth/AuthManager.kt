package com.raltevo.android.vhbuildertools.auth

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.navigation.AuthState

/**
 * The signed-in state the screens follow: sign-in and sign-out update it, and an observer runs
 * each time it changes while its owner is started.
 */
class AuthManager private constructor() {
    private val state = MutableLiveData<AuthState>()

    val current: AuthState? get() = state.value

    fun update(value: AuthState) = state.postValue(value)

    /** The state held when the observer comes is no change: LiveData hands it over first, and it is skipped. */
    fun observe(observer: () -> Any?, owner: LifecycleOwner) = state.value.let { held -> state.observe(owner) { if (it !== held) observer() } }

    companion object {
        private val shared by lazy { AuthManager() }

        fun getInstance(context: Context?): AuthManager = shared
    }
}
