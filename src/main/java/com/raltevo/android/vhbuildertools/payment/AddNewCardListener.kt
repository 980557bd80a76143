package com.raltevo.android.vhbuildertools.payment

/** Told when the user taps "add new card"; its view's click listener is ViewClickDispatcher(this, 27). */
interface AddNewCardListener {
    fun onAddNewCard()
}
