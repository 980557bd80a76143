package com.raltevo.android.vhbuildertools.ui

import android.app.Activity

object ComposeResources {
    // An activity that is finishing or gone shows nothing more.
    fun isActive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
