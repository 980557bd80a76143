package com.raltevo.android.vhbuildertools.gb0

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.f1.ScaffoldState
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.qx.ScaffoldScope

/** ShowBagSnackbar in compiled form, restarting through ab0.t case 14. */
object s0 {
    @JvmStatic
    fun a(scope: ScaffoldScope, scaffoldState: ScaffoldState, navigate: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1830406470)
        composed(composer) { scope.ShowBagSnackbar(scaffoldState, navigate) }
        composer.endRestart(t(scope, scaffoldState, navigate, changed, 14))
    }
}
