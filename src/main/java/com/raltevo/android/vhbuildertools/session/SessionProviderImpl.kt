/*
 * Implements SessionProvider, holding the coroutine scope and logger it is given.
 */
package com.raltevo.android.vhbuildertools.session

import com.raltevo.android.vhbuildertools.logging.Logger
import kotlinx.coroutines.CoroutineScope

class SessionProviderImpl(private val scope: CoroutineScope, private val logger: Logger) : SessionProvider
