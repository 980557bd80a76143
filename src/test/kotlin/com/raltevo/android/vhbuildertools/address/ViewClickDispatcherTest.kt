/*
 * Checks click handling on two views built outside any activity: the clear button of
 * RecentSearchesView and the header of an accordion item holder. The recent-searches test seeds
 * storage, clicks clear, and then advances the main looper clock so that the fade-out can finish
 * before visibility is read. The accordion test clicks the header twice, expecting the content to
 * show and then hide.
 */
package com.raltevo.android.vhbuildertools.address

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.raltevo.android.vhbuildertools.accordion.AccordionItemHolder
import com.raltevo.android.vhbuildertools.bindings.ItemAccordionBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesStorage
import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesView

@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clearEmptiesRecentSearchesAndFadesThemOut() {
        // Searches are stored before the view is built, so the view has something to show when it
        // is created.
        RecentSearchesStorage.save(context, listOf("dress", "boots"))
        var cleared = false
        val view = RecentSearchesView(context).apply { onRecentSearchesCleared = { cleared = true } }
        assertEquals(View.VISIBLE, view.visibility)
        view.findViewById<View>(R.id.recent_searches_clear).performClick()
        // The clear click must both run the callback and empty the stored list.
        assertTrue(cleared && RecentSearchesStorage.load(context).isEmpty())
        // The view only becomes GONE once the fade has run, and advancing the clock by 500 ms lets
        // it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun accordionHeaderTogglesItsContent() {
        val holder = AccordionItemHolder(ItemAccordionBinding.inflate(LayoutInflater.from(context), null))
        val content = holder.binding.content
        // The first click must show the content and the second must hide it, so the header toggles
        // rather than only opening.
        holder.binding.header.performClick()
        assertEquals(View.VISIBLE, content.visibility)
        holder.binding.header.performClick()
        assertEquals(View.GONE, content.visibility)
    }
}
