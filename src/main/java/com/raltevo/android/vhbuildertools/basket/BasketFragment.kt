package com.raltevo.android.vhbuildertools.basket

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The basket screen, whose view model reloads the basket on a reload event. */
class BasketFragment : Fragment() {
    class BasketViewModel : ViewModel() {
        val reloadEvent = MutableLiveData<Boolean>()
    }

    val viewModel = BasketViewModel()
}
