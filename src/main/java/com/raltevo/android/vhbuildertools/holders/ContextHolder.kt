package com.raltevo.android.vhbuildertools.holders

import javax.inject.Provider

/** Holds the provider of a value made on first use. */
class ContextHolder(val provider: Provider<*>)
