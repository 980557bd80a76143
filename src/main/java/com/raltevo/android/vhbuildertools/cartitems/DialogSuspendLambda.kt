/*
 * Suspend lambda for a coroutine that navigates through the owning CartFragment's
 * navigationHelper, using the fragment's required context and ignoring the scope.
 */
package com.raltevo.android.vhbuildertools.cartitems

import kotlinx.coroutines.CoroutineScope

internal class DialogSuspendLambda(private val owner: CartFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.navigationHelper.navigate(owner.requireContext(), true, null)
    }
}
