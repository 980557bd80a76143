/*
 * Object a holds two prebuilt composable lambdas for the top search bar, and each runs through
 * composed with the caller's composer and change flags: b lays out the search title text in a row,
 * and c draws the account icon.
 */
package com.raltevo.android.vhbuildertools.l30

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed
import uk.co.ralvavio.nbrownapp.R

/** The top search bar's fixed contents: the search field's label and the account icon. */
object a {
    val b: (Composer, Int) -> Unit = { composer, changed ->
        composed(composer, changed) {
            // 12dp side padding; the row centres its children vertically.
            Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.title_search))
            }
        }
    }
    /**
     * A null contentDescription leaves the icon without an accessibility label.
     */
    val c: (Composer, Int) -> Unit = { composer, changed ->
        composed(composer, changed) { Image(painterResource(R.drawable.ic_account), contentDescription = null) }
    }
}
