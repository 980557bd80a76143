package com.raltevo.android.vhbuildertools.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The result launcher of the activity started last, for code that opens screens for a result. */
object ActivityLauncherHolder {
    var launcher: ActivityResultLauncher<Intent>? = null
}
