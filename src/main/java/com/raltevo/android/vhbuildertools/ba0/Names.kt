@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.ba0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery
import com.raltevo.android.vhbuildertools.uiutil.LoadingIndicator
import com.raltevo.android.vhbuildertools.uiutil.SizeSelectionSheet
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** Restarts LoadingIndicator with the arguments it was composed with. */
class w(private val message: String?, private val changed: Int, private val defaults: Int, private val case: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = LoadingIndicator(message, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restarts SizeSelectionSheet with the arguments it was composed with. */
class m0(
    private val sku: Sku,
    private val sizes: Array<String>,
    private val enabled: Boolean,
    private val navigator: com.raltevo.android.vhbuildertools.`is`.i,
    private val changed: Int,
    private val case: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SizeSelectionSheet(sku, sizes, enabled, navigator, composer, updateChangedFlags(changed or 1))
}

/**
 * What the size guide screen shows: loading, then the product's guides, the one chosen and the
 * filter option chosen for its tables (such as inches or centimetres).
 */
data class d0(
    val loading: Boolean = true,
    val guides: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide> = emptyList(),
    val selected: Int = 0,
    val optionId: String? = null,
)
