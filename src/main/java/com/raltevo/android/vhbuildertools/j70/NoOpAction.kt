package com.raltevo.android.vhbuildertools.j70

/** An action that does nothing (case 10: the size guide's dismiss where the sheet itself closes). */
class NoOpAction(private val case: Int) : () -> Unit {
    override fun invoke() = Unit
}
