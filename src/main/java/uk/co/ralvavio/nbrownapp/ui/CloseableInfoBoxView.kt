/*
 * Lays the message out beside a close button, with the message taking all the width the button
 * leaves. Closing only sets the box to GONE, so it stays closed until the caller makes it visible
 * again; setMessage alone does not reopen it.
 */
package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import uk.co.ralvavio.nbrownapp.R

/** A box with a message that the user can close. */
class CloseableInfoBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val messageView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ImageButton(context).apply {
            setImageResource(R.drawable.ic_close_black)
            contentDescription = context.getString(R.string.close)
            setOnClickListener { this@CloseableInfoBoxView.visibility = View.GONE }
        })
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }
}
