package com.raltevo.android.vhbuildertools.sh

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The resources of the composition's context. */
@Composable
fun currentResources(): Resources = LocalContext.current.resources
