package com.raltevo.android.vhbuildertools.c20

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.actions.ActionRow
import com.raltevo.android.vhbuildertools.input.InputField
import com.raltevo.android.vhbuildertools.o1.composed

/** A form's fields by name, with what has been typed in each. */
data class i(val values: Map<String, String>)

/** The form: one input per field (each edit goes to onChange with the field's name), and Send. */
object h {
    @JvmStatic
    fun a(form: i, onChange: (String, String) -> Unit, onSend: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-580717148)
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                form.values.forEach { (name, value) ->
                    Text(name)
                    InputField(value, { onChange(name, it) }, null, currentComposer, 0, 4)
                }
                ActionRow("Send", null, onSend, currentComposer, 0, 2)
            }
        }
        composer.endRestart(t(form, onChange, onSend, changed, 5))
    }
}
