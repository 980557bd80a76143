package com.raltevo.android.vhbuildertools.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.u5.n

/**
 * Stands in for androidx data binding's DataBindingUtil (androidx.databinding:databinding-runtime,
 * which no registry serves): inflates a layout and binds its root through the app's
 * DataBinderMapperImpl, as the real one does through the mapper data binding generates.
 */
object DataBindingUtil {
    @JvmStatic
    fun <T : n> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent?.addView(root)
        @Suppress("UNCHECKED_CAST")
        return DataBinderMapperImpl.getDataBinder(root, layoutId) as T
    }
}
