/*
 * Builds a vertical layout in code: a close button on top, then a web view that loads the intent's
 * data URL.
 */
package uk.co.ralvavio.nbrownapp.screens.contentWebview

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/** Shows the content page its intent's data names, under a close button that finishes the screen. */
class ContentWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageButton(context).apply {
                setImageResource(R.drawable.ic_close_black)
                // The button's description comes from the close string, so screen readers can
                // announce it.
                contentDescription = getString(R.string.close)
                setOnClickListener(ViewClickDispatcher(this@ContentWebViewActivity, 1))
            })
            // A height of zero with weight 1 lets the web view take all the height left under the
            // button.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // With no data string, the web view stays blank.
        intent.dataString?.let { webView.loadUrl(it) }
    }
}
