package com.raltevo.android.vhbuildertools.i60

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.nv.g
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.o60.c0
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

/** The reviews sheets' view model: the star ratings the reviews are filtered by, and the sort chosen. */
class o0 : ViewModel() {
    val selectedRatings = MutableStateFlow<List<Int>>(emptyList())
    val sort = MutableStateFlow<String?>(null)

    fun toggleRating(rating: Int) = selectedRatings.update { if (rating in it) it - rating else (it + rating).sorted() }
}

/** The sort sheet's arguments: the sort options offered. */
data class q(val options: List<String>)

/** The all-reviews sheet's arguments: the reviews. */
data class t0(val response: DisplayReviewResponse)

/** The all-reviews sheet: the star filter and the reviews it lets through, and Back. */
object r0 {
    @JvmStatic
    fun a(navigator: DestinationsNavigator, viewModel: o0, args: t0, composer: Composer, changed: Int) {
        composer.startRestartGroup(-95036377)
        // Read in this group, so a change of the ratings restarts it through ab0.t.
        val ratings = g.t(viewModel.selectedRatings, composer).value
        composed(composer) {
            Column(Modifier.padding(16.dp)) {
                c0.c(args.response, ratings, viewModel::toggleRating, currentComposer, 0)
                TextButton({ navigator.navigateUp() }) { Text("Back") }
            }
        }
        composer.endRestart(t(navigator, viewModel, args, changed, 16))
    }
}
