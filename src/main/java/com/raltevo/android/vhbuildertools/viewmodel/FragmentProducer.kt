/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.raltevo.android.vhbuildertools.viewmodel

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
