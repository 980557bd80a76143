package com.raltevo.android.vhbuildertools.uiruntime

import androidx.compose.runtime.Composer

// ComposerImpl is internal to the runtime; its callers here use Composer's members.
typealias UiComposer = Composer
typealias UiComposerImpl = Composer
