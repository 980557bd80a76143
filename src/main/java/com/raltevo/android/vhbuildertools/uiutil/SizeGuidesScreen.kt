package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.pdpargs.SizeGuidesArgs

/** The size guides of a product: its SKU and the sizes it comes in. */
@Composable
fun SizeGuidesScreen(args: SizeGuidesArgs, message: String?) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(args.sku.value)
        args.sizes.forEach { Text(it) }
        message?.let { Text(it) }
    }
}
