/*
 * Builds a heading row, a label plus a clear link wired to ViewClickDispatcher case 17, above one
 * TextView per stored term. The terms are read from RecentSearchesStorage once, when the view is
 * constructed. Tapping a term passes it to onRecentSearchClicked, and when nothing is stored the
 * whole view starts hidden.
 */
package uk.co.ralvavio.nbrownapp.screens.productSearch

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher
import uk.co.ralvavio.nbrownapp.R

/** The stored recent searches under a heading with a "clear" link that empties them; a term tapped goes to onRecentSearchClicked. */
class RecentSearchesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onRecentSearchesCleared: (() -> Unit)? = null
    var onRecentSearchClicked: ((String) -> Unit)? = null
    private val items = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(TextView(context).apply { setText(R.string.recent_searches) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                id = R.id.recent_searches_clear
                setText(R.string.recent_searches_clear)
                setOnClickListener(ViewClickDispatcher(this@RecentSearchesView, 17))
            })
        })
        addView(items)
        RecentSearchesStorage.load(context).forEach { term -> items.addView(TextView(context).apply {
            text = term
            // The callback is looked up at tap time, so it can be set after the view is built.
            setOnClickListener { onRecentSearchClicked?.invoke(term) }
        }) }
        if (items.childCount == 0) visibility = GONE
    }

    fun clearItems() {
        // Only empties the rows on screen; the stored terms and this view's visibility stay as
        // they are.
        items.removeAllViews()
    }
}
