package com.raltevo.android.vhbuildertools.databinding

import android.app.Activity
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.bindings.ActivityCheckoutBinding
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** Data binding's DataBindingUtil: sets an activity's layout and binds it with the layout's binding. */
object DataBindingUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T : n> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        return when (layoutId) {
            R.layout.activity_checkout -> ActivityCheckoutBinding.bind(root)
            else -> throw IllegalArgumentException("No data binding for layout ${activity.resources.getResourceName(layoutId)}")
        } as T
    }
}
