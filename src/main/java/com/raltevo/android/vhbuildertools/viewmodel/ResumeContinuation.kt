/*
 * Suspend block that navigates from the owning fragment to the profile screen; requireContext
 * throws if the fragment is detached when it runs.
 */
package com.raltevo.android.vhbuildertools.viewmodel

import kotlinx.coroutines.CoroutineScope

class ResumeContinuation(private val owner: SelectToPlanLandingWebViewFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.navigationHelper.navigateToProfile(owner.requireContext(), true, null)
    }
}
