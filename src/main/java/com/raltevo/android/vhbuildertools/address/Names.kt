package com.raltevo.android.vhbuildertools.address

import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.bindings.FragmentAddressManualDialogBinding
import com.raltevo.android.vhbuildertools.carouselactions.CarouselAction

// Names this package's files use for library members and for this package's classes.
fun <T> MutableLiveData<T>.k(value: T) = setValue(value)

/** The sheet's action button: validates the form (case 0). */
internal fun ViewClickDispatcher(dialog: ManualAddressDialog) = ViewClickDispatcher(dialog, 0)

/** The form the sheet put in its container. */
internal val ManualAddressDialog.addressViewBinding: FragmentAddressManualDialogBinding
    get() = FragmentAddressManualDialogBinding.bind(rootBinding.container.getChildAt(0))

val CarouselAction.action: () -> Unit
    get() = listener
