package com.raltevo.android.vhbuildertools.viewmodel

import com.raltevo.android.vhbuildertools.nx.a0

class ResumeContinuation(private val owner: SelectToPlanLandingWebViewFragment) : suspend (a0) -> Unit {

    override suspend fun invoke(scope: a0) {
        // requireContext throws if the fragment is not attached when this runs.
        owner.navigationHelper.navigateToProfile(owner.requireContext(), true, null)
    }
}
