package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** One entry of an error summary: the error's text, underlined as a link that runs onClick. */
class ErrorBoxContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun bind(message: String, onClick: (View) -> Unit) {
        text = message
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setOnClickListener(onClick)
    }
}
