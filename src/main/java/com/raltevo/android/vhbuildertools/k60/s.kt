/*
 * Draws the size guide screen from a UI state. While loading it shows only a spinner. Otherwise it
 * shows the guides as tabs, the selected guide's filter options and tables, and a link to the web
 * guide. Every tap on a tab or an option calls onEvent with a guide index and an option id, so
 * whoever owns the state decides what is drawn next.
 */
package com.raltevo.android.vhbuildertools.k60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ba0.d0
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.FixedValueSizeGuideCell

/** The size guide's content, in compiled form: the guides as tabs, the chosen guide's options and tables. */
object s {
    /**
     * This is the entry point that takes the Composer; the content is drawn inside composed.
     */
    fun a(uiState: d0, onEvent: (Any?, Any?) -> Unit, onDismiss: () -> Unit, onLegacy: () -> Unit, composer: Composer, changed: Int) =
        composed(composer) { SizeGuideContent(uiState, onEvent, onLegacy) }
}

@Composable
private fun SizeGuideContent(uiState: d0, onEvent: (Any?, Any?) -> Unit, onLegacy: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // While loading, the return leaves only the Column's lambda, so the tabs, tables and web
        // link are all skipped.
        if (uiState.loading) {
            CircularProgressIndicator()
            return@Column
        }
        Row {
            // A tab tap switches guide but keeps the current option id; with 1 tapped and option
            // "uk" held, onEvent gets (1, "uk").
            uiState.guides.forEachIndexed { index, guide ->
                TextButton({ onEvent(index, uiState.optionId) }) {
                    Text(guide.name, fontWeight = if (index == uiState.selected) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        // getOrNull covers a selected index out of range, such as 0 when guides is empty; then no
        // options or tables are drawn.
        val guide = uiState.guides.getOrNull(uiState.selected)
        if (guide != null) {
            Row {
                // The options of all the guide's filters share one row; a tap keeps the selected
                // guide and sets that option.
                guide.filters.flatMap { it.options }.forEach { option ->
                    TextButton({ onEvent(uiState.selected, option.optionId) }) {
                        // A null label falls back to the option's name.
                        Text(option.label ?: option.name, fontWeight = if (option.optionId == uiState.optionId) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            guide.tables.forEach { table ->
                Text(table.name, fontWeight = FontWeight.Bold)
                table.cells.forEach { row ->
                    Row(Modifier.fillMaxWidth()) {
                        // Fixed cells show their value. A dynamic cell shows the first value tied
                        // to the held option id, else its first value's name, else an empty
                        // string. For values A (option eu) and B (option uk), option uk shows B
                        // and option null shows A. Any other cell type is blank.
                        row.forEach { cell ->
                            val text = when (cell) {
                                is FixedValueSizeGuideCell -> cell.value
                                is DynamicValueSizeGuideCell -> cell.values.firstOrNull { value ->
                                    value.filterOptions.any { it.optionId == uiState.optionId }
                                }?.name ?: cell.values.firstOrNull()?.name.orEmpty()
                                else -> ""
                            }
                            // Each cell takes an equal share of its row's width.
                            Text(text, Modifier.weight(1f))
                        }
                    }
                }
            }
        }
        // The web link is drawn even when no guide is selected, but not while loading; tapping it
        // calls onLegacy.
        Text("Size guide (web)", Modifier.clickable(onClick = onLegacy).padding(vertical = 8.dp))
    }
}
