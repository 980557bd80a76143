/*
 * Re-runs TopSearchBar with the callbacks, modifier and changed flags kept from the last
 * composition, using the composer it is called with. The file-level suppression lets the call
 * reach Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.g60

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.uiutil.TopSearchBar

/** Restarts TopSearchBar with the arguments it was composed with. */
class TopSearchBarRestarter(
    private val onSearchClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val case: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the stored changed flags before passing them on through updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) = TopSearchBar(onSearchClick, onAccountClick, modifier, composer, updateChangedFlags(changed or 1))
}
