/*
 * Holds a typename reader and the messages screen, a composer-form composable. The screen takes
 * the current value of its view model's messages, registers a handler for results sent back from
 * screens it opened, and draws each message in a padded column above a Back button. All of this
 * composes inside a restart group that is started first and ended last.
 */
package com.raltevo.android.vhbuildertools.sh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.json.readTypename
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.e20.l
import com.raltevo.android.vhbuildertools.json.f
import com.raltevo.android.vhbuildertools.o1.composed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient

object c {
    // Apollo's JsonReader.readTypename.
    fun L(reader: f): String = reader.readTypename()

    /** The messages screen: its view model's messages; a message sent back from a screen it opened is added. */
    @JvmStatic
    fun c(navigator: DestinationsNavigator, viewModel: l, resultRecipient: OpenResultRecipient<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(292761205)
        val messages = com.raltevo.android.vhbuildertools.nv.g.t(viewModel.messages, composer).value
        composed(composer) {
            // Only a NavResult.Value is handled, and its value is added as its toString; any other
            // result, such as a cancel, adds nothing.
            resultRecipient.onNavResult { result -> (result as? NavResult.Value<*>)?.value?.let { viewModel.add(it.toString()) } }
            Column(Modifier.padding(16.dp)) {
                messages.forEach { Text(it, Modifier.padding(vertical = 4.dp)) }
                TextButton({ navigator.navigateUp() }) { Text("Back") }
            }
        }
        // Passes on the same arguments and changed flags this call received.
        composer.endRestart(t(navigator, viewModel, resultRecipient, changed, 8))
    }
}
