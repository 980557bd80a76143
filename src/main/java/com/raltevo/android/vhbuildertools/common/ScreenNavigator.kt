package com.raltevo.android.vhbuildertools.common

import android.app.Activity
import android.os.Bundle
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** Opens the main screen on a route (home when none is given) from another screen. */
object ScreenNavigator {
    fun navigate(activity: Activity, route: String?, extras: Bundle?, requestCode: Int?, flags: Int?) {
        val intent = MainActivity.createIntent(activity, extras, route ?: AppRoute.HOME.toRoute())
        flags?.let { intent.addFlags(it) }
        if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }
}
