package com.raltevo.android.vhbuildertools.ok

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// Modifier.shadow with its default clip and colours, as the compiled helpers call it.
object q {
    fun M(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int) = modifier.shadow(elevation.dp, shape)

    /** A sheet that offers [text]: choosing it sends it back as the result, Cancel leaves without one. */
    @JvmStatic
    fun a(navigator: DestinationsNavigator, text: String, resultNavigator: com.raltevo.android.vhbuildertools.`is`.i, composer: Composer, changed: Int) {
        composer.startRestartGroup(-703129858)
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                Button({ resultNavigator.navigateBack(text) }) { Text(text) }
                TextButton({ navigator.navigateUp() }) { Text("Cancel") }
            }
        }
        composer.endRestart(t(navigator, text, resultNavigator, changed, 2))
    }
}
