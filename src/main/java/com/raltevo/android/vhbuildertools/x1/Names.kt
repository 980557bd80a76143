package com.raltevo.android.vhbuildertools.x1

// Compose's SaverScope under the compiled name.
typealias v = androidx.compose.runtime.saveable.SaverScope
