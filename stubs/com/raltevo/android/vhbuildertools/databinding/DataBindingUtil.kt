package com.raltevo.android.vhbuildertools.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.u5.n

/**
 * Stands in for androidx data binding's DataBindingUtil (androidx.databinding:databinding-runtime,
 * which no registry serves): inflates a layout, or sets it as an activity's content, and binds its
 * root through the app's DataBinderMapperImpl, as the real one does through the mapper data
 * binding generates.
 */
object DataBindingUtil {
    @JvmStatic
    fun <T : n> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent?.addView(root)
        @Suppress("UNCHECKED_CAST")
        return DataBinderMapperImpl.getDataBinder(root, layoutId) as T
    }

    @JvmStatic
    fun <T : n> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        @Suppress("UNCHECKED_CAST")
        return DataBinderMapperImpl.getDataBinder(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), layoutId) as T
    }
}
