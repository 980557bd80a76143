/*
 * Hands back the fragment given at construction on every call.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
