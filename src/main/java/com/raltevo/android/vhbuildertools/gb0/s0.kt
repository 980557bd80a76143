/*
 * Shows bag snackbars. s0.a wraps the shared flow in a ScaffoldScope whose messages are the flow
 * cast to Flow<BagMessage>. It then runs ShowBagSnackbar in that scope with the scaffold state and
 * navigate callback. The restart group is closed through ab0.t with case 14.
 */
package com.raltevo.android.vhbuildertools.gb0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import androidx.compose.material.ScaffoldState
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.qx.ScaffoldScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** ShowBagSnackbar in compiled form over the bag's messages, restarting through ab0.t case 14. */
object s0 {
    /**
     * The bag snackbar composable.
     */
    @JvmStatic
    fun a(flow: MutableSharedFlow<*>, scaffoldState: ScaffoldState, navigate: () -> Unit, composer: Composer, changed: Int) {
        // Closed by the endRestart at the end of a.
        composer.startRestartGroup(-1830406470)
        // Composes the scope and the snackbar.
        composed(composer) {
            // Remembered per flow, so recompositions reuse one scope until a different flow is
            // passed.
            @Suppress("UNCHECKED_CAST")
            val scope = remember(flow) { object : ScaffoldScope { override val messages = flow as Flow<BagMessage> } }
            // Runs ShowBagSnackbar in that scope.
            scope.ShowBagSnackbar(scaffoldState, navigate)
        }
        // Case 14 pairs with the flow, the scaffold state and navigate.
        composer.endRestart(t(flow, scaffoldState, navigate, changed, 14))
    }
}
