package com.raltevo.android.vhbuildertools.navargs

import android.os.Bundle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/** Where a destination's arguments are read from, and the destination that reads them. */
interface ArgsSourceContract {
    fun argsFactory(): TypedDestinationSpec<*>

    fun argsSource(): ArgsSource
}

fun interface ArgsSource {
    fun read(): Bundle?
}

class ArgsRequest(private val destination: TypedDestinationSpec<*>, private val source: ArgsSource) : ArgsSourceContract {
    override fun argsFactory() = destination

    override fun argsSource() = source
}
