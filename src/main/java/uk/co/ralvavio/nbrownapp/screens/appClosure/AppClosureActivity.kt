package uk.co.ralvavio.nbrownapp.screens.appClosure

import android.os.Bundle
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * Shown instead of the app while the shop is closed.
 */
class AppClosureActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_closure)
    }
}
