/*
 * Compose pieces behind the info card and the message carousel. d0 and c0 re-run InfoCard and
 * MessageCarousel with the arguments they captured, e0 draws the card's body, and i0 draws one
 * pager page. i0 also writes each message's line count into the MutableIntState it is given. g0
 * and k0 are effects on a shared PagerState: g0 advances the page while its states allow it, and
 * k0 reports each settled page through onViewed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.m60

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.uiutil.InfoCard
import com.raltevo.android.vhbuildertools.uiutil.MessageCarousel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/** Restarts InfoCard with the arguments it was composed with. */
class d0(
    private val title: String,
    private val description: String,
    private val iconRes: Int,
    private val secondaryIconRes: Int?,
    private val width: Float,
    private val height: Float,
    private val onTextLayout: Function1<Any?, Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into the saved flags sets Compose's force bit, so the restarted InfoCard recomposes
     * instead of being skipped.
     */
    override fun invoke(composer: Composer, force: Int) =
        InfoCard(title, description, iconRes, secondaryIconRes, width, height, onTextLayout, composer, updateChangedFlags(changed or 1))
}

/** The body of an info card: its icon, the title over the description, and an optional second icon. */
class e0(
    private val description: String,
    private val onTextLayout: Function1<Any?, Unit>,
    private val iconRes: Int,
    private val title: String,
    private val secondaryIconRes: Int?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer, changed) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            // weight(1f) gives the text column the row's leftover width, so the optional second
            // icon stays at the row's end.
            Column(Modifier.padding(horizontal = 12.dp).weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                // The caller's callback is untyped; this lambda hands it each TextLayoutResult of
                // the description.
                Text(description, onTextLayout = { result: TextLayoutResult -> onTextLayout(result) })
            }
            // With no second icon, nothing follows the text column.
            if (secondaryIconRes != null) {
                Image(painterResource(secondaryIconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            }
        }
    }
}

/** Restarts MessageCarousel with the arguments it was composed with. */
class c0(
    private val heading: String?,
    private val firstMessage: String,
    private val iconRes: Int,
    private val secondaryText: String?,
    private val secondMessage: String?,
    private val secondIconRes: Int?,
    private val onViewed: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same forced restart as d0: the 1 or-ed into the flags makes MessageCarousel recompose rather
     * than skip.
     */
    override fun invoke(composer: Composer, force: Int) = MessageCarousel(
        heading, firstMessage, iconRes, secondaryText, secondMessage, secondIconRes, onViewed, modifier, enabled, composer,
        updateChangedFlags(changed or 1)
    )
}

/** One page of the message carousel: even pages show the first message, odd pages the second. */
class i0(
    private val heading: String?,
    private val firstMessage: String,
    private val iconRes: Int,
    private val pageCount: Int,
    private val cardWidth: Float,
    private val cardHeight: Float,
    private val secondaryText: String?,
    private val secondMessage: String?,
    private val secondIconRes: Int?,
    private val firstLineCount: MutableIntState,
    private val secondLineCount: MutableIntState,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composed(composer) {
        // Odd pages show the second message only when there is one. Page 3 with secondMessage null
        // still shows firstMessage, so secondMessage!! below is reached only when it is non-null.
        val second = secondMessage != null && page % 2 == 1
        // Each message writes its own line count, so alternating pages don't overwrite each
        // other's count.
        val lines = if (second) secondLineCount else firstLineCount
        Card(Modifier.width(cardWidth.dp).padding(end = 24.dp)) {
            Row(Modifier.padding(12.dp).size(width = cardWidth.dp, height = cardHeight.dp), verticalAlignment = Alignment.CenterVertically) {
                // On a second-message page, a null secondIconRes falls back to the main icon.
                Image(painterResource(if (second) secondIconRes ?: iconRes else iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    if (heading != null) Text(heading, fontWeight = FontWeight.Bold)
                    Text(
                        if (second) secondMessage!! else firstMessage,
                        onTextLayout = { lines.intValue = it.lineCount },
                    )
                    if (secondaryText != null) Text(secondaryText)
                }
            }
        }
    }
}

/** Moves the carousel on every five seconds while auto-scroll is on and there is more than one page. */
class g0(
    private val pageCount: Int,
    private val scope: CoroutineScope,
    private val onViewed: () -> Unit,
    private val autoScroll: State<Any?>,
    private val pagerState: PagerState,
    private val interaction: State<Any?>,
    private val marker: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        // The states are checked before each wait, not during it. Auto-scroll must be exactly true
        // and interaction anything but true, and a change made mid-delay still lets one more
        // scroll happen. With one page or none, the loop never starts.
        while (pageCount > 1 && autoScroll.value == true && interaction.value != true) {
            delay(5000)
            // Wraps past the last page: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
        }
    }
}

/** Reports each page the carousel settles on as viewed. */
class k0(
    private val pagerState: PagerState,
    private val onViewed: () -> Unit,
    private val autoScroll: State<Any?>,
    private val marker: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        // snapshotFlow emits the settled page at start and on each change, so the first page
        // counts as viewed too. collect does not return, so this runs until its coroutine is
        // cancelled.
        snapshotFlow { pagerState.settledPage }.collect { onViewed() }
    }
}
