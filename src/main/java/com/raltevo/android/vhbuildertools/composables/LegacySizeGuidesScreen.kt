package com.raltevo.android.vhbuildertools.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The legacy size guides: a message when there is one, and a way back to the page that opened them. */
@Composable
fun LegacySizeGuidesScreen(navigator: DestinationsNavigator, message: String?) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { navigator.navigateUp() }) { Text("×") }
        message?.let { Text(it) }
    }
}
