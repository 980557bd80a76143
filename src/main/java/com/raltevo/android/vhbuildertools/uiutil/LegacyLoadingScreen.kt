package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.pdpargs.LegacyLoadingArgs

/** A progress indicator over the whole screen while the legacy size guides of a product load. */
@Composable
fun LegacyLoadingScreen(args: LegacyLoadingArgs, message: String?) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
