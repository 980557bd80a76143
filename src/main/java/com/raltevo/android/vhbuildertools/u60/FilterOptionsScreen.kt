/*
 * Lists one filter group's filters under its bold name, each as a clickable line, with a Back
 * button below. It opens a restart group under a fixed key, builds its content inside composed,
 * and ends with endRestart over t, given its arguments. The screen holds no selection of its own:
 * it shows whatever group it is given, and taps only call the callbacks.
 */
package com.raltevo.android.vhbuildertools.u60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/** One kind's filters, the selected ones marked; a tap hands the filter to onFilter, Back leaves. */
object FilterOptionsScreen {
    @JvmStatic
    fun a(group: SearchProductsResponse.FilterGroup, onBack: () -> Unit, onFilter: (SearchProductsResponse.Filter) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1833209478)
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                // A filter marked selected shows plp_selected formatted with its name, and any
                // other shows its bare name.
                Text(group.name, fontWeight = FontWeight.Bold)
                // An empty filter list leaves only the title and the Back button.
                group.filters.forEach { filter ->
                    Text(
                        if (filter.selected) stringResource(R.string.plp_selected, filter.name) else filter.name,
                        Modifier.clickable { onFilter(filter) }.padding(vertical = 8.dp),
                    )
                }
                // Back only calls onBack, so leaving is up to the caller.
                TextButton(onBack) { Text("Back") }
            }
        }
        composer.endRestart(t(group, onBack, onFilter, changed, 29))
    }
}
