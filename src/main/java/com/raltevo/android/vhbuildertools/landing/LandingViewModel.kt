package com.raltevo.android.vhbuildertools.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The account screen's sign-in state: whether signing in is under way. */
class LandingViewModel : ViewModel() {
    val loading = MutableLiveData(false)
}
